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
 * One channel's pages (per-channel XML: last-updated, contents/content), saved at its own path.
 */
public class ChannelXML implements Serializable {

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
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			File file = new File(fileSavePath);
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
			File file = new File(fileSavePath);
			if (file.exists()) {
				try {
					FileInputStream fis = new FileInputStream(file);
					ObjectInputStream in = openObjectStream(fis, ChannelXML.class, ArrayList.class, VSAADetailDataObject.class, Link.class, String.class);
					ChannelXML saved = (ChannelXML) in.readObject();
					setLastUpdatedDate(saved.getLastUpdatedDate());
					setVsaaDetailDataObjects(saved.getVsaaDetailDataObjects());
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
