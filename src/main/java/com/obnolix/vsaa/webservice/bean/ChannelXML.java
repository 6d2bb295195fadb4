/*
 * Holds one channel's last-updated value and page list, and saves them with Java serialization
 * through SavedBean at the path given to the constructor. A caller fills it with the setters and
 * calls writeFileToDisk. To load, it builds an instance with the same path and calls
 * readFileFromDisk, which copies the saved values in; the path itself is never taken from the
 * file.
 */
package com.obnolix.vsaa.webservice.bean;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One channel's pages (per-channel XML: last-updated, contents/content), saved at its own path.
 */
public class ChannelXML implements Serializable {

	/**
	 * Changing this value makes every file saved before fail to deserialize, so readFileFromDisk
	 * returns false until the file is written again.
	 */
	private static final long serialVersionUID = 1L;

	/** Where this channel is saved, e.g. "<channels dir>42/42.ser". */
	private String fileSavePath;
	/** The last-updated value of the channel XML this was parsed from. */
	private String lastUpdatedDate;
	/** The pages (articles, photos, videos) of the channel. */
	private ArrayList<VSAADetailDataObject> vsaaDetailDataObjects;

	public ChannelXML(String fileSavePath) {
		this.fileSavePath = fileSavePath;
		this.vsaaDetailDataObjects = new ArrayList<VSAADetailDataObject>();
	}

	public String getLastUpdatedDate() {
		return lastUpdatedDate;
	}

	public void setLastUpdatedDate(String lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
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
		return SavedBean.write(this, fileSavePath);
	}

	/**
	 * Reads the saved object from its save path and copies its values into this one. Returns false when there is
	 * no file or on any error.
	 */
	public boolean readFileFromDisk(Context context) {
		// Every class in the saved object graph must be in this list; if the page class gains a
		// field of another type, the read fails and returns false until that class is added.
		ChannelXML saved = (ChannelXML) SavedBean.read(fileSavePath, ChannelXML.class, ArrayList.class, VSAADetailDataObject.class, Link.class, String.class);
		if (saved == null) {
			return false;
		}
		setLastUpdatedDate(saved.getLastUpdatedDate());
		setVsaaDetailDataObjects(saved.getVsaaDetailDataObjects());
		return true;
	}
}
