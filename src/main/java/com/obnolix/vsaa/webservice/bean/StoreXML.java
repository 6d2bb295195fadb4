/*
 * Wraps a map of StoreData entries and saves or restores it on external storage with Java
 * serialization, at the path given by Util. getStores returns the map and setFileVersions replaces
 * it. readFileFromDisk uses setFileVersions to install the loaded map. Both disk methods return
 * false when storage is unavailable or an exception occurs.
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

public class StoreXML implements Serializable {

	private static final long serialVersionUID = -940319251525312190L;

	/**
	 * Package-private, and null if null was given to the constructor or the setter.
	 */
	HashMap<String, StoreData> fileStores;

	public StoreXML(HashMap<String, StoreData> fileStores) {
		this.fileStores = fileStores;
	}

	public HashMap<String, StoreData> getStores() {
		return fileStores;
	}

	/**
	 * Despite its name, this replaces the store map, the same field that getStores returns.
	 */
	public void setFileVersions(HashMap<String, StoreData> fileStores) {
		this.fileStores = fileStores;
	}

	public boolean writeFileToDisk(Context context) {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			File file = new File(Util.getStoreXMLDataSavePath(context));
			try {
				// createNewFile leaves an existing file in place; the output stream then truncates
				// it.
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
			File file = new File(Util.getStoreXMLDataSavePath(context));
			if (file.exists()) {
				try {
					FileInputStream fis = new FileInputStream(
							Util.getStoreXMLDataSavePath(context));
					// Only StoreXML, HashMap, StoreData and String may be resolved, which is
					// enough because StoreData holds only strings; any other class fails the read.
					ObjectInputStream in = openObjectStream(fis,
							StoreXML.class, HashMap.class, StoreData.class,
							String.class);
					StoreXML storeXml = (StoreXML) in.readObject();
					setFileVersions(storeXml.getStores());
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
	 * Classes are checked by exact name, so a subclass of an allowed class is still refused.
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
