/*
 * Wraps a map of LaunchImagesFileData entries and saves or restores it on external storage with
 * Java serialization, using the path given by Util. readFileFromDisk allows only the wrapper,
 * HashMap, the entry class and String in the stream. It then replaces this instance's map with the
 * loaded one. Both methods return false when storage is unavailable or an exception occurs.
 */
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
import java.util.HashMap;

public class LaunchImagesXML implements Serializable {

	private static final long serialVersionUID = -6757778286270060403L;

	/**
	 * Package-private, and null if null was passed to the constructor or the setter.
	 */
	HashMap<String, LaunchImagesFileData> launchImagesFileData;

	public LaunchImagesXML(HashMap<String, LaunchImagesFileData> launchImagesFileData) {
		this.launchImagesFileData = launchImagesFileData;
	}

	public HashMap<String, LaunchImagesFileData> getLaunchImagesFileData() {
		return launchImagesFileData;
	}

	public void setLaunchImagesFileData(
			HashMap<String, LaunchImagesFileData> launchImagesFileData) {
		this.launchImagesFileData = launchImagesFileData;
	}

	/**
	 * Requires MEDIA_MOUNTED; read-only storage gives false.
	 */
	public boolean writeFileToDisk(Context context) {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			File file = new File(Util.getLaunchImagesXMLDataSavePath(context));
			try {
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

	public boolean readFileFromDisk(Context context) {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)
				|| Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			File file = new File(Util.getLaunchImagesXMLDataSavePath(context));
			if (file.exists()) {
				try {
					FileInputStream fis = new FileInputStream(
							Util.getLaunchImagesXMLDataSavePath(context));
					// The key and value classes of the map must appear in this list; a value of
					// any other type makes the read fail and return false.
					ObjectInputStream in = openObjectStream(fis,
							LaunchImagesXML.class, HashMap.class,
							LaunchImagesFileData.class, String.class);
					LaunchImagesXML launchImagesXml = (LaunchImagesXML) in
							.readObject();
					// Replaces the map reference, so a map obtained earlier from
					// getLaunchImagesFileData no longer reflects this object.
					setLaunchImagesFileData(launchImagesXml
							.getLaunchImagesFileData());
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
	 * Throws InvalidClassException for any class whose name does not match one of the allowed
	 * classes.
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
