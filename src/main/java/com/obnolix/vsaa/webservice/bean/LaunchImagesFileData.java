/*
 * Serializable launch image entry: an id, a version, a remote URL, a local save path and a flag
 * telling whether it should be downloaded.
 */
package com.obnolix.vsaa.webservice.bean;

import java.io.Serializable;

public class LaunchImagesFileData implements Serializable {

	private static final long serialVersionUID = -1808686710837698286L;

	public String id;
	public String version;
	public String imageURL;
	public String imageSavePath;
	public boolean shouldDownload;
}
