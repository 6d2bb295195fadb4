/*
 * Callback a content downloader uses to report one finished download.
 */
package com.obnolix.vsaa.webservice;

public interface InitialXMLDownloader {
	public void completeDownloads();
}
