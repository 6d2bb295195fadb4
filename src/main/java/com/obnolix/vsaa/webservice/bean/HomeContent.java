/*
 * Serializable home screen item with a type, id, title, description, link text, channel, section,
 * and lists of thumbnail URLs and save paths.
 */
package com.obnolix.vsaa.webservice.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeContent implements Serializable {

	private static final long serialVersionUID = -398084874883304844L;

	/**
	 * Type name strings; contentType is a plain String, so any value can be stored and comparisons
	 * must use equals.
	 */
	public static final String TYPE_ARTICLE = "ARTICLE";
	public static final String TYPE_VIDEO = "VIDEO";
	public static final String TYPE_FEATURED = "FEATURED";
	public static final String TYPE_PHOTO_SET = "PHOTO-SET";
	public static final String TYPE_NONE = "NONE";

	public String contentType;
	public String contentId;
	public String title;

	public String description;
	public String linkText;

	public String channelId;
	public String section;

	public ArrayList<String> thumbnailURLs;
	public ArrayList<String> thumbnailSavePaths;

	/**
	 * Both thumbnail lists start empty.
	 */
	public HomeContent() {
		thumbnailURLs = new ArrayList<String>();
		thumbnailSavePaths = new ArrayList<String>();
	}
}
