/*
 * Decides which content XML files need downloading, starts a downloader for each, and tells the
 * main activity once all of them have reported back. downloadContents runs the selection on an
 * AsyncTask. Each version entry flagged shouldDownload gets its data directories reset where
 * needed and a downloader added, and an unflagged home entry is loaded from disk instead.
 * downloadRequestCount is set to the number of downloaders before any of them starts. Each
 * completeDownloads call moves downloadFinishedCount toward it, and the activity is notified when
 * the two counts match.
 */
package com.obnolix.vsaa.webservice;

import android.content.Context;
import android.os.AsyncTask;

import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.VSAAMainActivity;
import com.obnolix.vsaa.util.Util;
import com.obnolix.vsaa.webservice.bean.HomeXML;
import com.obnolix.vsaa.webservice.bean.VersionFileDetail;
import com.obnolix.vsaa.webservice.bean.VersionXML;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class InitialContentDownloader implements InitialXMLDownloader{
	private Context context;
	private VSAAMainActivity parent;
	private int downloadRequestCount;
	private int downloadFinishedCount;
	private ArrayList<VSAAXMLDownloader> contentDownloader;

	public InitialContentDownloader(Context context, VSAAMainActivity parent) {
		this.context = context;
		this.parent = parent;		
	}

	public void downloadContents() {
		ContentDownloaderAsyncTask parser = new ContentDownloaderAsyncTask();
		parser.execute((String)null);
	}

	/**
	 * Example: with home and connect flagged, downloadRequestCount is 2, so the second call
	 * triggers initialContentDownloadFinished.
	 */
	public void completeDownloads() {
		downloadFinishedCount++;
		if(downloadRequestCount == downloadFinishedCount) {
			parent.initialContentDownloadFinished();
		}
	}

	class ContentDownloaderAsyncTask extends AsyncTask<String, Integer, String> {
		@Override
		protected String doInBackground(String... params) {
			int downloadableFilesCount = 0;
			downloadRequestCount = 6;	
			contentDownloader = new ArrayList<VSAAXMLDownloader>();
			VersionXML versionXML = ((VSAAApp)context).getVersionXML(); 
			HashMap<String, VersionFileDetail> versionFileDetails = versionXML.getFileVersions();
			VersionFileDetail homeDetail = versionFileDetails.get("home");
			if(homeDetail != null && homeDetail.shouldDownload) { 
				downloadableFilesCount++;
				recreateHomeXMLDataDirectories();
				HomeXMLDownloader homeXMLDownloader = new HomeXMLDownloader(context, InitialContentDownloader.this);
				contentDownloader.add(homeXMLDownloader);
			}else {
				HomeXML homeXML = new HomeXML();
				homeXML.readFileFromDisk(context);
				((VSAAApp)context).setHomeXML(homeXML);
			}
			VersionFileDetail channelsDetail = versionFileDetails.get("channels");
			if(channelsDetail != null && channelsDetail.shouldDownload) { 
				downloadableFilesCount++;
				recreateChannelXMLDataDirectories();
				ChannelsXMLDownloader channelXMLDownloader = new ChannelsXMLDownloader(context, InitialContentDownloader.this);
				// Channels and supermodels each queue only their first six photos during this
				// initial pass.
				channelXMLDownloader.setShouldDownloadAllImages(false); 
				channelXMLDownloader.setNoOfImageToDownload(6);
				contentDownloader.add(channelXMLDownloader);
			}
			VersionFileDetail supermodelDetail = versionFileDetails.get("supermodel");
			if(supermodelDetail != null && supermodelDetail.shouldDownload) { 
				downloadableFilesCount++;
				recreateSupermodelXMLDataDirectories();
				SupermodelsXMLDownloader supermodelsXMLDownloader = new SupermodelsXMLDownloader(context, InitialContentDownloader.this);
				supermodelsXMLDownloader.setShouldDownloadAllImages(false); 
				supermodelsXMLDownloader.setNoOfImageToDownload(6);
				contentDownloader.add(supermodelsXMLDownloader);		
			}
			VersionFileDetail newsEventsDetail = versionFileDetails.get("newsEvents");
			if(newsEventsDetail != null && newsEventsDetail.shouldDownload) { 
				downloadableFilesCount++;
				recreateNewsEventsXMLDataDirectories();
				NewsEventsXMLDownloader newsEventsXMLDownloader = new NewsEventsXMLDownloader(context, InitialContentDownloader.this);
				contentDownloader.add(newsEventsXMLDownloader);		
			}
			// Connect and enhanced products get no directory setup here; ConnectXMLDownloader
			// creates its own directory.
			VersionFileDetail connectDetail = versionFileDetails.get("connect");
			if(connectDetail != null && connectDetail.shouldDownload) { 
				downloadableFilesCount++;
				ConnectXMLDownloader connectXMLDownloader = new ConnectXMLDownloader(context, InitialContentDownloader.this);
				contentDownloader.add(connectXMLDownloader);
			}
			VersionFileDetail enhancedProductsDetail = versionFileDetails.get("enhancedProducts");
			if(enhancedProductsDetail != null && enhancedProductsDetail.shouldDownload) { 
				downloadableFilesCount++;
				EnhancedProductsXMLDowloader enhancedProductXMLDownloader = new EnhancedProductsXMLDowloader(context, InitialContentDownloader.this);
				contentDownloader.add(enhancedProductXMLDownloader);
			}

			// With nothing to download, the activity is told at once from this background thread
			// and no downloader starts.
			if(downloadableFilesCount == 0) {
				parent.initialContentDownloadFinished();
			}else { 
				// The total is fixed before any downloader starts, so every completeDownloads call
				// compares against the full count.
				downloadRequestCount = downloadableFilesCount; 
				for (VSAAXMLDownloader xmlDownloader : contentDownloader) {
					xmlDownloader.downloadXML();
				}				
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) { 
		}
	}

	/**
	 * File.delete removes the XML data path only if it is a file or an empty directory; the
	 * content and imagery directories are then created if missing.
	 */
	private boolean recreateHomeXMLDataDirectories() {
		File file = new File(Util.getHomeXMLDataDirectoryPath(context));
		file.delete();
		File homeContentFile = new File(Util.getHomeContentDataDirectoryPath(context));
		homeContentFile.mkdirs();
		File homeImageryImagesFile = new File(Util.getHomeImageryImagesDataDirectoryPath(context));
		homeImageryImagesFile.mkdirs();
		return true;
	}

	private boolean recreateChannelXMLDataDirectories() {
		File file = new File(Util.getChannelsXMLDataDirectoryPath(context));
		file.delete();
		File channelFile = new File(Util.getChannelsPhotosDataDirectoryPath(context));
		channelFile.mkdirs();
		File channelBGImagesFile = new File(Util.getChannelsBGImagesDataDirectoryPath(context));
		channelBGImagesFile.mkdirs();
		return true;
	}

	private boolean recreateSupermodelXMLDataDirectories() {
		File file = new File(Util.getSupermodelsXMLDataDirectoryPath(context));
		file.delete();
		File supermodelFile = new File(Util.getSupermodelsPhotosDataDirectoryPath(context));
		supermodelFile.mkdirs();
		File supermodelBGImageFile = new File(Util.getSupermodelsBGImagesDataDirectoryPath(context));
		supermodelBGImageFile.mkdirs();
		return true;
	}

	/**
	 * Deletes the news/events path, then recreates the same path as a directory.
	 */
	private boolean recreateNewsEventsXMLDataDirectories() {
		File file = new File(Util.getNewsEventsXMLDataDirectoryPath(context));
		file.delete();
		file.mkdirs();
		return true;
	}

}
