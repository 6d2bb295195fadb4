package com.obnolix.vsaa.webservice.bean;

import android.content.Context;
import android.os.Environment;

import com.obnolix.vsaa.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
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
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			File file = new File(Util.getChannelsXMLDataSavePath(context));
			try {
				if (file.getParentFile() != null) {
					file.getParentFile().mkdirs();
				}
				file.createNewFile();
				FileOutputStream fos = new FileOutputStream(file);
				ObjectOutputStream out = new ObjectOutputStream(fos);
				out.writeObject(this);
				out.close();
				return true;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Reads the saved object from its save path and copies its values into this one. Returns false when there is
	 * no file or on any error.
	 */
	public boolean readFileFromDisk(Context context) {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)
				|| Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			File file = new File(Util.getChannelsXMLDataSavePath(context));
			if (file.exists()) {
				try {
					FileInputStream fis = new FileInputStream(file);
					ObjectInputStream in = openObjectStream(fis, ChannelsXML.class, ArrayList.class, ChannelData.class, String.class);
					ChannelsXML saved = (ChannelsXML) in.readObject();
					setChannelsData(saved.getChannelsData());
					in.close();
					return true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}

	/**
	 * Resolves only the listed classes and throws InvalidClassException for any other, before it is loaded.
	 */
	private static ObjectInputStream openObjectStream(InputStream is,
			final Class<?>... allowed) throws IOException {
		return new ObjectInputStream(is) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc)
					throws IOException, ClassNotFoundException {
				for (Class<?> c : allowed) {
					if (c.getName().equals(desc.getName())) {
						return super.resolveClass(desc);
					}
				}
				throw new InvalidClassException(desc.getName(),
						"Unexpected class");
			}
		};
	}
}
