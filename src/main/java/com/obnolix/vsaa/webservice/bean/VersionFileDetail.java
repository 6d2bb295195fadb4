package com.obnolix.vsaa.webservice.bean;

import java.io.Serializable;

public class VersionFileDetail implements Serializable {

	/**
	 * Changing this makes every saved VersionXML file unreadable.
	 */
	private static final long serialVersionUID = 3061217546346351852L;

	public String name;
	public String id;
	public String XMLURL;
	/** Version number for the file */
	public String version;
	/** Whether the file needs to be downloaded */
	public boolean shouldDownload;
}
