/*
 * Keeps a map of per-file version details and saves it to external storage with Java
 * serialization. writeFileToDisk serializes the whole object to the path from
 * Util.getVersionXMLDataSavePath. readFileFromDisk reads from that same path and replaces this
 * instance's map with the loaded one. Both methods return false instead of throwing when storage
 * is unusable, the file is missing or I/O fails.
 */
package com.obnolix.vsaa.webservice.bean;

import android.content.Context;
import android.os.Environment;

import com.obnolix.vsaa.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.HashMap;

public class VersionXML implements Serializable {

	private static final long serialVersionUID = -940319251557812190L;

	/**
	 * Package-private, and replaced wholesale by setFileVersions after a successful read.
	 */
	HashMap<String, VersionFileDetail> fileVersions;

	public VersionXML(HashMap<String, VersionFileDetail> fileVersions) {
		this.fileVersions = fileVersions;
	}
	
	public HashMap<String, VersionFileDetail> getFileVersions() {
		return fileVersions;
	}

	public void setFileVersions(HashMap<String, VersionFileDetail> fileVersions) {
		this.fileVersions = fileVersions;
	}

	/**
	 * write current VersionXML object to disk.
	 * 
	 * @param context
	 *            Context object to get Activity environment parameter.
	 * @return true if success, or false otherwise.
	 */
	public boolean writeFileToDisk(Context context) {

		String extState = Environment.getExternalStorageState();
		// Writing needs storage mounted read-write; on read-only media the method returns false
		// without touching the file.
		if (Environment.MEDIA_MOUNTED.equals(extState)) {
			File file = new File(Util.getVersionXMLDataSavePath(context));

			try {
				// createNewFile has no effect if the file already exists; FileOutputStream then
				// truncates it before the new object is written.
				file.createNewFile();
				FileOutputStream fos = new FileOutputStream(file);
				ObjectOutputStream out = new ObjectOutputStream(fos);
				// write itself out to the file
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
	 * read VersionXML object from disk, store its content to itself.
	 * 
	 * @param context
	 *            Context object to get Activity environment parameter.
	 * @return true if success, or false otherwise.
	 */
	public boolean readFileFromDisk(Context context) {
		String extState = Environment.getExternalStorageState();

		// Reading also accepts storage mounted read-only.
		if (Environment.MEDIA_MOUNTED.equals(extState)
				|| Environment.MEDIA_MOUNTED_READ_ONLY.equals(extState)) {
			File file = new File(Util.getVersionXMLDataSavePath(context));

			if (file.exists()) {
				try {
					// fill itself
					FileInputStream fis = new FileInputStream(
							Util.getVersionXMLDataSavePath(context));
					// Only the VersionXML, VersionFileDetail and HashMap classes may be resolved
					// from the stream. Any other class descriptor aborts the read with
					// InvalidClassException, which the catch turns into a false return.
					ObjectInputStream in = new ObjectInputStream(fis) {
						@Override
						protected Class<?> resolveClass(ObjectStreamClass desc)
								throws IOException, ClassNotFoundException {
							String name = desc.getName();
							if (!VersionXML.class.getName().equals(name)
									&& !VersionFileDetail.class.getName().equals(name)
									&& !HashMap.class.getName().equals(name)) {
								throw new InvalidClassException(name,
										"Unexpected class in version data");
							}
							return super.resolveClass(desc);
						}
					};
					VersionXML xml = (VersionXML) in.readObject();
					// Only the map is taken from the loaded copy; the deserialized wrapper itself
					// is dropped.
					setFileVersions(xml.getFileVersions());

					in.close();
					return true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}
}
