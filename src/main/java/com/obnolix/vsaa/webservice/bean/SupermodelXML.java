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
 * One supermodel's pages and stats (supermodel XML), saved at its own path.
 */
public class SupermodelXML implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Where this supermodel is saved. */
	private String fileSavePath;
	/** The last-updated value of the supermodel XML this was parsed from. */
	private String lastUpdatedDate;
	/** The pages (articles, photos, videos) of the supermodel. */
	private ArrayList<VSAADetailDataObject> vsaaDetailDataObjects;
	/** The stats and secrets questions and answers. */
	private StatsAndSecrets statsAndSecrets;

	public SupermodelXML(String fileSavePath) {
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

	public StatsAndSecrets getStatsAndSecrets() {
		return statsAndSecrets;
	}

	public void setStatsAndSecrets(StatsAndSecrets statsAndSecrets) {
		this.statsAndSecrets = statsAndSecrets;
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
					ObjectInputStream in = openObjectStream(fis, SupermodelXML.class, StatsAndSecrets.class, ArrayList.class, VSAADetailDataObject.class, Link.class, String.class);
					SupermodelXML saved = (SupermodelXML) in.readObject();
					setLastUpdatedDate(saved.getLastUpdatedDate());
					setVsaaDetailDataObjects(saved.getVsaaDetailDataObjects());
					setStatsAndSecrets(saved.getStatsAndSecrets());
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
