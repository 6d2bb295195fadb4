/*
 * Contract for a request's parent; the scheduler calls exactly one of the three completion methods
 * for each finished request.
 */
package com.obnolix.vsaa.webservice;

public interface VSAAXMLDownloader {

	public void downloadXML();
	
	public void downloadCompleted(URLRequestBean requestBean);
	
	public void imageDownloadCompleted(URLRequestBean requestBean);
	
	public void htmlDownloadCompleted(URLRequestBean requestBean);
	
}
