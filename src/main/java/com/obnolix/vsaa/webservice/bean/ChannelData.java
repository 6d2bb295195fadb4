/*
 * Serializable channel record with an ID, theme, name, remote photo, background and file URLs, and
 * local image save paths.
 */
package com.obnolix.vsaa.webservice.bean;

import java.io.Serializable;

public class ChannelData implements Serializable {

	private static final long serialVersionUID = 4407710224466612617L;

	public String ID;
	public String theme;
	
	public String name;
	public String photoURL;
	public String bgImageURL;
	public String fileURL;
	
	public String photoSavePath;
	public String bgImageSavePath;
}
