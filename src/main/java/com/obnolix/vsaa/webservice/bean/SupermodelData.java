/*
 * Serializable holder for one model entry: theme, name, and remote URLs paired with local save
 * paths for its photo and background image.
 */
package com.obnolix.vsaa.webservice.bean;

import java.io.Serializable;

public class SupermodelData implements Serializable {

	private static final long serialVersionUID = -7970717990409468405L;

	public String ID;
	public String theme;
	public String name;
	public String photoURL;
	public String photoSavePath;
	public String bgImageURL;
	public String bgImageSavePath;
	public String fileURL;
	public String defaultImageName;
}
