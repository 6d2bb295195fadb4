/*
 * Turns the app's version data into the addresses of its web-service XML files. getVersionXMLURL
 * only picks one of two string resources. Every other method casts the context to VSAAApp, reads
 * the VersionXML it holds, and looks up a VersionFileDetail under a fixed key in its file-version
 * map. Each returns that entry's XMLURL, or null when any step of that chain is missing or the URL
 * is empty. Those lookups therefore give null until the application holds a VersionXML, and
 * callers must pass the VSAAApp instance itself, since any other Context makes the cast throw
 * ClassCastException.
 */
package com.obnolix.vsaa.util;

import android.content.Context;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.webservice.bean.VersionFileDetail;
import com.obnolix.vsaa.webservice.bean.VersionXML;

import java.util.HashMap;

public class WebserviceURLProvider {

	/**
	 * Reads only resources, so unlike the other methods it works with any Context and before
	 * version data exists; true selects the high-resolution resource, false the medium one.
	 */
	public static String getVersionXMLURL(Context context, boolean isHighResolution) {
		return isHighResolution ? context.getResources().getString(R.string.url_version_xml_high) : context.getResources().getString(R.string.url_version_xml_medium);
	}
	
	/**
	 * Each null check guards the next step, so a missing VersionXML, a missing map or a missing
	 * "launchImages" entry all end in the same null result, never an exception.
	 */
	public static String getLaunchImagesXMLURL(Context context) {
		VersionXML versionXML = ((VSAAApp) context).getVersionXML();
		HashMap<String, VersionFileDetail> fileDetails = null;
		if (versionXML != null) {
			fileDetails = versionXML.getFileVersions();
		}
		
		VersionFileDetail vfd = null;
		if (fileDetails != null) {
			vfd = fileDetails.get("launchImages");
		}
		
		// equalsIgnoreCase("") is true only for the empty string, so an entry whose XMLURL is ""
		// is reported as null, exactly like an absent entry.
		if (vfd != null && vfd.XMLURL != null && !vfd.XMLURL.equalsIgnoreCase("")) {
			return vfd.XMLURL;
		} else {
			return null;
		}
	}
	
	/**
	 * Same lookup chain under the key "home"; an entry missing from the version map yields null,
	 * not a fallback address.
	 */
	public static String getHomeXMLURL(Context context) {
		VersionXML versionXML = ((VSAAApp) context).getVersionXML();
		HashMap<String, VersionFileDetail> fileDetails = null;
		if (versionXML != null) {
			fileDetails = versionXML.getFileVersions();
		}
		
		VersionFileDetail vfd = null;
		if (fileDetails != null) {
			vfd = fileDetails.get("home");
		}
		
		if (vfd != null && vfd.XMLURL != null && !vfd.XMLURL.equalsIgnoreCase("")) {
			return vfd.XMLURL;
		} else {
			return null;
		}
	}
	
	/**
	 * Same chain under "channels"; callers must handle null because nothing here retries or
	 * defaults.
	 */
	public static String getChannelsXMLURL(Context context) {
		VersionXML versionXML = ((VSAAApp) context).getVersionXML();
		HashMap<String, VersionFileDetail> fileDetails = null;
		if (versionXML != null) {
			fileDetails = versionXML.getFileVersions();
		}
		
		VersionFileDetail vfd = null;
		if (fileDetails != null) {
			vfd = fileDetails.get("channels");
		}
		
		if (vfd != null && vfd.XMLURL != null && !vfd.XMLURL.equalsIgnoreCase("")) {
			return vfd.XMLURL;
		} else {
			return null;
		}
	}
	
	/**
	 * The map key is "supermodel", singular, which differs from the method name, so the version
	 * data must use that exact key.
	 */
	public static String getSupermodelsXMLURL(Context context) {
		VersionXML versionXML = ((VSAAApp) context).getVersionXML();
		HashMap<String, VersionFileDetail> fileDetails = null;
		if (versionXML != null) {
			fileDetails = versionXML.getFileVersions();
		}
		
		VersionFileDetail vfd = null;
		if (fileDetails != null) {
			vfd = fileDetails.get("supermodel");
		}
		
		if (vfd != null && vfd.XMLURL != null && !vfd.XMLURL.equalsIgnoreCase("")) {
			return vfd.XMLURL;
		} else {
			return null;
		}
	}
	
	public static String getNewsEventsXMLURL(Context context) {
		VersionXML versionXML = ((VSAAApp) context).getVersionXML();
		HashMap<String, VersionFileDetail> fileDetails = null;
		if (versionXML != null) {
			fileDetails = versionXML.getFileVersions();
		}
		
		VersionFileDetail vfd = null;
		if (fileDetails != null) {
			vfd = fileDetails.get("newsEvents");
		}
		
		if (vfd != null && vfd.XMLURL != null && !vfd.XMLURL.equalsIgnoreCase("")) {
			return vfd.XMLURL;
		} else {
			return null;
		}
	}
	
	/**
	 * Same chain under "connect"; keys are matched exactly by HashMap.get, so case matters.
	 */
	public static String getConnectXMLURL(Context context) {
		VersionXML versionXML = ((VSAAApp) context).getVersionXML();
		HashMap<String, VersionFileDetail> fileDetails = null;
		if (versionXML != null) {
			fileDetails = versionXML.getFileVersions();
		}
		
		VersionFileDetail vfd = null;
		if (fileDetails != null) {
			vfd = fileDetails.get("connect");
		}
		
		if (vfd != null && vfd.XMLURL != null && !vfd.XMLURL.equalsIgnoreCase("")) {
			return vfd.XMLURL;
		} else {
			return null;
		}
	}
	
	public static String getEnhancedProductXMLURL(Context context) {
		VersionXML versionXML = ((VSAAApp) context).getVersionXML();
		HashMap<String, VersionFileDetail> fileDetails = null;
		if (versionXML != null) {
			fileDetails = versionXML.getFileVersions();
		}
		
		VersionFileDetail vfd = null;
		if (fileDetails != null) {
			vfd = fileDetails.get("enhancedProducts");
		}
		
		if (vfd != null && vfd.XMLURL != null && !vfd.XMLURL.equalsIgnoreCase("")) {
			return vfd.XMLURL;
		} else {
			return null;
		}
	}
	
	/**
	 * Same chain under "stores"; as in every lookup here, only a non-empty XMLURL is returned.
	 */
	public static String getStoreXMLURL(Context context) {
		VersionXML versionXML = ((VSAAApp) context).getVersionXML();
		HashMap<String, VersionFileDetail> fileDetails = null;
		if (versionXML != null) {
			fileDetails = versionXML.getFileVersions();
		}
		
		VersionFileDetail vfd = null;
		if (fileDetails != null) {
			vfd = fileDetails.get("stores");
		}
		
		if (vfd != null && vfd.XMLURL != null && !vfd.XMLURL.equalsIgnoreCase("")) {
			return vfd.XMLURL;
		} else {
			return null;
		}
	}
}
