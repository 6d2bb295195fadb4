/*
 * Serializable record for one detail item of a given type, carrying its text, links, video URL,
 * metrics labels and share URLs, plus lists of thumbnail and slideshow URLs with their local save
 * paths.
 */
package com.obnolix.vsaa.webservice.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class VSAADetailDataObject implements Serializable {
	
	private static final long serialVersionUID = 6680515640171305626L;
	
	/**
	 * Values for the type field; NONE is 0, the same as the default of an unset int.
	 */
	public static int VSAA_DETAIL_OBJECT_TYPE_NONE = 0;
	public static int VSAA_DETAIL_OBJECT_TYPE_ARTICLE = 1;
	public static int VSAA_DETAIL_OBJECT_TYPE_PHOTO = 2;
	public static int VSAA_DETAIL_OBJECT_TYPE_VIDEO = 3;
	
	public int position;
	public String Id;
	public String title;
	public String description;
	public String body;
	public ArrayList<Link> links;
	public String videoURL;
	public String metricsCategory;
	public String metricsTag;
	public String fbShareURL;
	public String twitterURL;
	public String emailURL;
	public int type;

	public ArrayList<String> thumbnailURLs;
	public ArrayList<String> thumbnailSavePaths;

	public ArrayList<String> slideshowURLs;
	public ArrayList<String> slideshowSavePaths;

	// constructor init
	public VSAADetailDataObject() {
		super();
		// All five lists start empty rather than null, so code can add links, thumbnails and
		// slides straight away.
		this.links = new ArrayList<Link>();
		this.thumbnailURLs = new ArrayList<String>();
		this.thumbnailSavePaths = new ArrayList<String>();
		this.slideshowURLs = new ArrayList<String>();
		this.slideshowSavePaths = new ArrayList<String>();
	}
}
