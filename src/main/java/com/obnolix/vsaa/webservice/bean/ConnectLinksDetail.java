/*
 * Serializable link entry that pairs display text with a URL.
 */
package com.obnolix.vsaa.webservice.bean;

import java.io.Serializable;

public class ConnectLinksDetail implements Serializable {

	private static final long serialVersionUID = 6822565317500544761L;

	public String text;
	public String url;
}
