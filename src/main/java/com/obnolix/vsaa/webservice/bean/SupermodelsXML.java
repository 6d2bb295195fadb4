/*
 * Holds the supermodel list and saves it by Java serialization through SavedBean, at a path Util
 * derives from the Context on each call. A successful read replaces the list reference with the
 * saved one.
 */
package com.obnolix.vsaa.webservice.bean;

import android.content.Context;

import com.obnolix.vsaa.util.Util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The supermodels list (supermodels XML), saved on disk.
 */
public class SupermodelsXML implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The supermodels in the order of the supermodels XML. */
	private ArrayList<SupermodelData> supermodelData;

	public SupermodelsXML(ArrayList<SupermodelData> supermodelData) {
		// Null becomes an empty list here, but setSupermodelData stores whatever it is given, null
		// included.
		this.supermodelData = supermodelData != null ? supermodelData : new ArrayList<SupermodelData>();
	}

	public ArrayList<SupermodelData> getSupermodelData() {
		return supermodelData;
	}

	public void setSupermodelData(ArrayList<SupermodelData> supermodelData) {
		this.supermodelData = supermodelData;
	}

	/**
	 * Writes this object to its save path on external storage, replacing the file. Returns false when storage is
	 * unavailable or on any error.
	 */
	public boolean writeFileToDisk(Context context) {
		return SavedBean.write(this, Util.getSupermodelsXMLDataSavePath(context));
	}

	/**
	 * Reads the saved object from its save path and copies its values into this one. Returns false when there is
	 * no file or on any error.
	 */
	public boolean readFileFromDisk(Context context) {
		// Only these classes may appear in the saved graph; a new field type in SupermodelData
		// makes this read return false until it is listed.
		SupermodelsXML saved = (SupermodelsXML) SavedBean.read(Util.getSupermodelsXMLDataSavePath(context), SupermodelsXML.class, ArrayList.class, SupermodelData.class, String.class);
		if (saved == null) {
			return false;
		}
		setSupermodelData(saved.getSupermodelData());
		return true;
	}
}
