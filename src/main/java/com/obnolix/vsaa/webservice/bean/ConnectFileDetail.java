/*
 * Serializable section of the connect data: a title, a description and a list of link entries.
 */
package com.obnolix.vsaa.webservice.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ConnectFileDetail implements Serializable {

	private static final long serialVersionUID = 4488201385576496576L;

	public String title;
	public String description;
	public ArrayList<ConnectLinksDetail> links;
}
