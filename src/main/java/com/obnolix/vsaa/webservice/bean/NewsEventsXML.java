/*
 * Holds the background image URL, theme and item list of the news and events pages, and saves them
 * by Java serialization through SavedBean. Its save path is not stored; it is asked of Util with
 * the Context on every read and write. A successful read overwrites all three fields with the
 * saved values, nulls included, while a failed read leaves them as they were.
 */
package com.obnolix.vsaa.webservice.bean;

import android.content.Context;

import com.obnolix.vsaa.util.Util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The news and events items (newsEvents XML), saved on disk.
 */
public class NewsEventsXML implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The background image URL of the news and events pages. */
	private String bgImageURL;
	/** The theme (light or dark) of the news and events pages. */
	private String theme;
	/** The news and events items. */
	private ArrayList<VSAADetailDataObject> vsaaDetailDataObjects;

	public NewsEventsXML() {
		this.vsaaDetailDataObjects = new ArrayList<VSAADetailDataObject>();
	}

	public String getBgImageURL() {
		return bgImageURL;
	}

	public void setBgImageURL(String bgImageURL) {
		this.bgImageURL = bgImageURL;
	}

	public String getTheme() {
		return theme;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}

	public ArrayList<VSAADetailDataObject> getVsaaDetailDataObjects() {
		return vsaaDetailDataObjects;
	}

	public void setVsaaDetailDataObjects(ArrayList<VSAADetailDataObject> vsaaDetailDataObjects) {
		this.vsaaDetailDataObjects = vsaaDetailDataObjects;
	}

	/**
	 * Writes this object to its save path on external storage, replacing the file. Returns false when storage is
	 * unavailable or on any error.
	 */
	public boolean writeFileToDisk(Context context) {
		return SavedBean.write(this, Util.getNewsEventsXMLDataSavePath(context));
	}

	/**
	 * Reads the saved object from its save path and copies its values into this one. Returns false when there is
	 * no file or on any error.
	 */
	public boolean readFileFromDisk(Context context) {
		// Only these classes may appear in the saved file; a field of any other type added to this
		// bean or to the item class makes the read fail and return false.
		NewsEventsXML saved = (NewsEventsXML) SavedBean.read(Util.getNewsEventsXMLDataSavePath(context), NewsEventsXML.class, ArrayList.class, VSAADetailDataObject.class, Link.class, String.class);
		if (saved == null) {
			return false;
		}
		setBgImageURL(saved.getBgImageURL());
		setTheme(saved.getTheme());
		setVsaaDetailDataObjects(saved.getVsaaDetailDataObjects());
		return true;
	}
}
