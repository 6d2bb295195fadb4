/*
 * Kinds of network connection: none, mobile data or Wi-Fi.
 */
package com.obnolix.vsaa.util;

public enum NetworkType {
	
	TYPE_NONE,
	TYPE_MOBILE,
	TYPE_WI_FI
	
}
