/*
 * Holds the channel list and saves it by Java serialization through SavedBean, at a path Util
 * derives from the Context on each call. A successful read swaps in the saved list reference
 * rather than merging it with the current one.
 */
package com.obnolix.vsaa.webservice.bean;

import android.content.Context;

import com.obnolix.vsaa.util.Util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The channels list (channels XML: channel{id,name,file,photo-url,new-bg-image,theme}), saved on disk.
 */
public class ChannelsXML implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The channels in the order of the channels XML. */
	private ArrayList<ChannelData> channelsData;

	public ChannelsXML(ArrayList<ChannelData> channelsData) {
		// A null argument becomes an empty list, but setChannelsData has no such guard, so the
		// field can still become null through the setter.
		this.channelsData = channelsData != null ? channelsData : new ArrayList<ChannelData>();
	}

	public ArrayList<ChannelData> getChannelsData() {
		return channelsData;
	}

	public void setChannelsData(ArrayList<ChannelData> channelsData) {
		this.channelsData = channelsData;
	}

	/**
	 * Writes this object to its save path on external storage, replacing the file. Returns false when storage is
	 * unavailable or on any error.
	 */
	public boolean writeFileToDisk(Context context) {
		return SavedBean.write(this, Util.getChannelsXMLDataSavePath(context));
	}

	/**
	 * Reads the saved object from its save path and copies its values into this one. Returns false when there is
	 * no file or on any error.
	 */
	public boolean readFileFromDisk(Context context) {
		ChannelsXML saved = (ChannelsXML) SavedBean.read(Util.getChannelsXMLDataSavePath(context), ChannelsXML.class, ArrayList.class, ChannelData.class, String.class);
		if (saved == null) {
			return false;
		}
		setChannelsData(saved.getChannelsData());
		return true;
	}
}
