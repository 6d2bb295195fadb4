/*
 * Holds one supermodel's last-updated value, page list and stats-and-secrets object, and saves
 * them by Java serialization through SavedBean at the path given to the constructor. To load, a
 * caller builds an instance with the same path and calls readFileFromDisk, which overwrites the
 * three data fields with the saved ones; the path stays the one from the constructor.
 */
package com.obnolix.vsaa.webservice.bean;

import android.content.Context;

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
		return SavedBean.write(this, fileSavePath);
	}

	/**
	 * Reads the saved object from its save path and copies its values into this one. Returns false when there is
	 * no file or on any error.
	 */
	public boolean readFileFromDisk(Context context) {
		// StatsAndSecrets is allowed here besides the page classes; any further type reachable
		// from either must be added too, or the read fails and returns false.
		SupermodelXML saved = (SupermodelXML) SavedBean.read(fileSavePath, SupermodelXML.class, StatsAndSecrets.class, ArrayList.class, VSAADetailDataObject.class, Link.class, String.class);
		if (saved == null) {
			return false;
		}
		setLastUpdatedDate(saved.getLastUpdatedDate());
		setVsaaDetailDataObjects(saved.getVsaaDetailDataObjects());
		setStatsAndSecrets(saved.getStatsAndSecrets());
		return true;
	}
}
