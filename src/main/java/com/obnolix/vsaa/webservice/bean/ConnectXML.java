/*
 * Holds the connect page data: a main title, two background image strings and a list of sections.
 * It saves or restores this data on external storage with Java serialization. writeFileToDisk
 * writes the whole object to the path given by Util. readFileFromDisk reads it back through a
 * stream that resolves only listed classes, then copies the loaded fields into this instance. Both
 * return false when storage is not available or any exception occurs.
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
import java.util.ArrayList;

public class ConnectXML implements Serializable {

	/**
	 * Changing this value makes files saved before the change fail to deserialize, so
	 * readFileFromDisk returns false for them.
	 */
	private static final long serialVersionUID = 7613670194552973974L;

	private String bgImageOlder;
	private String bgImageNew;

	private String mainTitle;

	private ArrayList<ConnectFileDetail> sections;

	public ConnectXML(ArrayList<ConnectFileDetail> sections) {
		this.sections = sections;
	}

	public String getBgImageOlder() {
		return bgImageOlder;
	}

	public void setBgImageOlder(String bgImageOlder) {
		this.bgImageOlder = bgImageOlder;
	}

	public String getBgImageNew() {
		return bgImageNew;
	}

	public void setBgImageNew(String bgImageNew) {
		this.bgImageNew = bgImageNew;
	}

	public String getMainTitle() {
		return mainTitle;
	}

	public void setMainTitle(String mainTitle) {
		this.mainTitle = mainTitle;
	}

	public ArrayList<ConnectFileDetail> getSections() {
		return sections;
	}

	public void setSections(ArrayList<ConnectFileDetail> sections) {
		this.sections = sections;
	}

	/**
	 * Needs writable storage; MEDIA_MOUNTED_READ_ONLY returns false.
	 */
	public boolean writeFileToDisk(Context context) {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			File file = new File(Util.getConnectXMLDataSavePath(context));
			try {
				file.createNewFile();
				// Opening the stream truncates an existing file, so the previous save is replaced.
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
			File file = new File(Util.getConnectXMLDataSavePath(context));
			if (file.exists()) {
				try {
					FileInputStream fis = new FileInputStream(
							Util.getConnectXMLDataSavePath(context));
					// Only these five classes may appear in the stream; a field of any other type
					// makes the read throw and return false.
					ObjectInputStream in = openObjectStream(fis,
							ConnectXML.class, ArrayList.class,
							ConnectFileDetail.class, ConnectLinksDetail.class,
							String.class);
					ConnectXML connectXML = (ConnectXML) in.readObject();
					// Fields are copied into this object instead of the loaded one being returned,
					// so existing references see the restored data.
					setSections(connectXML.sections);
					setBgImageOlder(connectXML.bgImageOlder);
					setBgImageNew(connectXML.bgImageNew);
					setMainTitle(connectXML.mainTitle);
					in.close();
					return true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}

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
