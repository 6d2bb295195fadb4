/*
 * Serializable product entry with an id, type, title, video and link URLs, lists of photo URLs and
 * save paths, and collection details.
 */
package com.obnolix.vsaa.webservice.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class EnhancedProductData implements Serializable {

	private static final long serialVersionUID = -1808686556083769200L;

	public String id;
	public String type;
	public String title;
	public String videoURL;
	public String linkURL;

	public ArrayList<String> photoURLs;
	public ArrayList<String> photoSavePaths;

	public String collectionTitle;
	public String collectionDescrption;
	public String collectionThumbnailURL;
	public String collectionThumbnailSavePath;
	
	/**
	 * Both lists start empty, so entries can be added without null checks.
	 */
	public EnhancedProductData() {
		photoURLs = new ArrayList<String>();
		photoSavePaths = new ArrayList<String>();
	}
}
