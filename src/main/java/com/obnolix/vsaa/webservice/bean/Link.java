/*
 * Serializable pair of a name and a URL.
 */
package com.obnolix.vsaa.webservice.bean;

import java.io.Serializable;

public class Link implements Serializable {

	private static final long serialVersionUID = 1249984655905456199L;

	public String name;
	public String url;
}
