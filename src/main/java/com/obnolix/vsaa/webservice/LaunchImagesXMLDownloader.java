/*
 * Fetches a launch-images XML feed, compares each listed image's version with the record saved on
 * disk, and queues downloads only for images that are new or whose earlier download never
 * finished. downloadXML schedules the feed request, and the scheduler calls back
 * downloadCompleted. That method parses the feed on a background task, which queues image requests
 * whose results arrive through imageDownloadCompleted. The two background tasks share the
 * launchImages map, the imageSavePaths list and the two counters. Their post-execute steps check
 * calledToParent so that they report to the parent at most once.
 */
package com.obnolix.vsaa.webservice;

import android.content.Context;
import android.os.AsyncTask;

import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.VSAAMainActivity;
import com.obnolix.vsaa.util.ImageSaver;
import com.obnolix.vsaa.util.Util;
import com.obnolix.vsaa.util.WebserviceURLProvider;
import com.obnolix.vsaa.util.XMLNode;
import com.obnolix.vsaa.util.XMLParser;
import com.obnolix.vsaa.webservice.bean.LaunchImagesFileData;
import com.obnolix.vsaa.webservice.bean.LaunchImagesXML;
import com.obnolix.vsaa.webservice.bean.VersionFileDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class LaunchImagesXMLDownloader implements VSAAXMLDownloader{
	private Context context;
	private VSAAMainActivity parent;
	
	/**
	 * Keyed by trimmed image id and rebuilt on every parse; each entry's shouldDownload flag is
	 * what gets written to disk as the new record.
	 */
	private HashMap<String,LaunchImagesFileData> launchImages;
	/**
	 * Holds the paths of images usable locally: those kept because their version is unchanged,
	 * plus those saved after a download.
	 */
	private ArrayList<String> imageSavePaths;
	
	/**
	 * Counts the image requests queued by the parser; once downloadedImageCount matches it, every
	 * queued image has been handled.
	 */
	private int imageCount;
	private int downloadedImageCount;
	
	private boolean isXMLParsed;
	
	/**
	 * Set by the first onPostExecute that reports to the parent, so a later one stays silent.
	 */
	private boolean calledToParent;
	
	public LaunchImagesXMLDownloader(Context context, VSAAMainActivity parent){
		this.context = context;
		this.parent = parent;
	}
	
	@Override
	public void downloadXML() {
		// A null URL means nothing is scheduled, and the parent hears about the error at once.
		String url = WebserviceURLProvider.getLaunchImagesXMLURL(this.context);
		if(url != null){
			URLRequestBean requestBean = new URLRequestBean(url);
			requestBean.setParent(this);
			requestBean.setPriority(5);
			URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
			schedular.addRequest(requestBean);
		}
		else{
			parent.launchImagesXMLDownloadFinishedWithError();
		}
		
	}
	
	@Override
	public void downloadCompleted(URLRequestBean requestBean) {
		// Only status 200 is parsed; any other status goes straight to the parent as an error.
		if(requestBean.getHttpStatus() == 200){
			LaunchImagesXMLParser parser = new LaunchImagesXMLParser();
			parser.execute(requestBean);
		}
		else{
			parent.launchImagesXMLDownloadFinishedWithError();
		}
		
	}
	
	/**
	 * The caller must first check that the old record has an entry for this id, or the lookup
	 * yields null.
	 */
	private String getFileVersion(String id,LaunchImagesXML launchImagesXML){
		LaunchImagesFileData lifd = launchImagesXML.getLaunchImagesFileData().get(id);
		return lifd.version;
	}
	
	@Override
	public void imageDownloadCompleted(URLRequestBean requestBean) {
		LaunchImageSaver imageSaver = new LaunchImageSaver();
		imageSaver.execute(requestBean);
		
	}

	@Override
	public void htmlDownloadCompleted(URLRequestBean requestBean) {
		
		
	}
	
	/**
	 * Clears shouldDownload on the entry with this save path, so the record written later keeps
	 * the image from being fetched again; it stops at the first match.
	 */
	private void updateLaunchImagesDataFile(String imageSavePath){
		Collection<LaunchImagesFileData> launchImagesFileList = launchImages.values();
		Iterator<LaunchImagesFileData> i = launchImagesFileList.iterator();
		while(i.hasNext()){
			LaunchImagesFileData lifd = i.next();
			if(lifd.imageSavePath == imageSavePath){
				lifd.shouldDownload = false;
				break;
			}
		}
	}
	
	/**
	 * mkdirs returns false when the directory already exists, and the caller ignores the result.
	 */
	private boolean createLaunchImagesDataDirectories(){
		File launchFile = new File(Util.getLaunchImagesXMLDataDirectoryPath(this.context));
		return launchFile.mkdirs();
	}
	
	class LaunchImagesXMLParser extends AsyncTask<URLRequestBean, Integer, ArrayList<String> >{

		@Override
		protected ArrayList<String> doInBackground(URLRequestBean... params) {
			try {
				
				createLaunchImagesDataDirectories();
				
				URLRequestBean requestBean = params[0];
				XMLParser parser = new XMLParser(requestBean.getResponseStream());
				XMLNode rootNode = parser.parse();
				requestBean.getResponseStream().close();
				// The previous record supplies each id's version and download flag for the
				// comparison below.
				LaunchImagesXML oldLaunchImagesXML = new LaunchImagesXML(null);
				oldLaunchImagesXML.readFileFromDisk(context);
				
				
				ArrayList<XMLNode> images = rootNode.getChildNodesWithName("image");
				launchImages = new HashMap<String,LaunchImagesFileData>();
				
				imageSavePaths = new ArrayList<String>();
				for(XMLNode file:images){
					LaunchImagesFileData launchImagesFileData = new LaunchImagesFileData();
					launchImagesFileData.imageURL = file.getValue();
					if(launchImagesFileData.imageURL  != null){
						launchImagesFileData.imageURL  = launchImagesFileData.imageURL .trim();
					}
					
					HashMap<String,String> attributes = file.getAttributes();
					
					launchImagesFileData.id = attributes.get("id");
					if(launchImagesFileData.id != null){
						launchImagesFileData.id = launchImagesFileData.id.trim();
					}
					launchImagesFileData.version = attributes.get("version");
					if(launchImagesFileData.version != null){
						launchImagesFileData.version = launchImagesFileData.version.trim();
					}
					
					launchImagesFileData.shouldDownload = true;
					
					// Example: the old record holds id "a" with version "2" and shouldDownload
					// false, and the feed lists "a" version "2"; the case-insensitive match skips
					// the download. With version "3", or an old flag still true because the last
					// attempt failed, the image is queued again.
					if(oldLaunchImagesXML.getLaunchImagesFileData() != null
							&& oldLaunchImagesXML.getLaunchImagesFileData().get(launchImagesFileData.id) != null
							&& oldLaunchImagesXML.getLaunchImagesFileData().get(launchImagesFileData.id).shouldDownload == false){
						String fileVersion = getFileVersion(launchImagesFileData.id, oldLaunchImagesXML);
						if(fileVersion.equalsIgnoreCase(launchImagesFileData.version)){
							launchImagesFileData.shouldDownload = false;
						}
					}
					
					
					// Each image is saved as the data directory plus its id plus ".png".
					launchImagesFileData.imageSavePath = Util.getLaunchImagesXMLDataDirectoryPath(context)+launchImagesFileData.id+".png";
					launchImages.put(launchImagesFileData.id, launchImagesFileData);
					if(!launchImagesFileData.shouldDownload){
						imageSavePaths.add(launchImagesFileData.imageSavePath);
					}
					else{
						
						URLRequestBean imageRequestBean = new URLRequestBean(launchImagesFileData.imageURL);
						imageRequestBean.setImageSavePath(launchImagesFileData.imageSavePath);
						imageRequestBean.setParent(LaunchImagesXMLDownloader.this);
						imageRequestBean.setPriority(5);
						URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
						schedular.addRequest(imageRequestBean);
						
						imageCount++;
					}
				}
				
				// Writes the record now if some image is already usable or nothing was queued;
				// otherwise LaunchImageSaver writes it after the last image callback.
				if(!imageSavePaths.isEmpty() || imageCount == 0 || imageCount == downloadedImageCount){
					//create XML file
					LaunchImagesXML launchImageXML = new LaunchImagesXML(launchImages);
					boolean status = launchImageXML.writeFileToDisk(context);
					if(status){
						// The app's version entry is cleared only after the record was written.
						updateVersionXML();
					}
					
				}
				
				
				
			
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			
			// If an exception happens, this returns null and onPostExecute reports an error to
			// the parent.
			return imageSavePaths;
		}
		
		@Override
		protected void onPostExecute(ArrayList<String> result){
			// Lets LaunchImageSaver's onPostExecute know that the parser has finished queuing.
			isXMLParsed = true;
			if(result == null){
				if(!calledToParent){
					calledToParent = true;
					parent.launchImagesXMLDownloadFinishedWithError();
				}
				return;
			}
			// Mirrors the write condition; if every image is still pending, reporting is left to
			// LaunchImageSaver.
			if(!calledToParent && ((result != null && !result.isEmpty()) || imageCount == 0 || imageCount == downloadedImageCount)){
				calledToParent = true;
				parent.launchImagesXMLDownloadFinished(result);
			}
			
		}
		
	}
	
	/**
	 * Marks the "launchImages" entry in the app-wide version record as not needing a download; the
	 * context must be the VSAAApp instance for the cast to succeed. It returns true in every case.
	 */
	private synchronized boolean updateVersionXML() {
		HashMap<String, VersionFileDetail> versionFileDetails = ((VSAAApp)this.context).getVersionXML().getFileVersions();
		VersionFileDetail vfd = null;
		if(versionFileDetails != null){
			vfd = versionFileDetails.get("launchImages");
		}
		if(vfd != null){
			vfd.shouldDownload = false;
		}
		return true;
	}
	
	class LaunchImageSaver extends AsyncTask<URLRequestBean, Integer,ArrayList<String>>{

		@Override
		protected ArrayList<String> doInBackground(URLRequestBean... params) {
			URLRequestBean requestBean = params[0];
			// A failed request still increments downloadedImageCount, so the final write happens
			// even when images fail, and their flags stay true.
			if(requestBean.isStatusSuccess()){
					ImageSaver imgSaver = new ImageSaver(requestBean.getImageSavePath(),requestBean.getResponseStream());
					boolean saved = imgSaver.save();
					if(saved){
						updateLaunchImagesDataFile(requestBean.getImageSavePath());
						imageSavePaths.add(requestBean.getImageSavePath());
						
					}
			}
			downloadedImageCount++;
			// The callback that brings the count level with imageCount writes the record with the
			// updated flags.
			if(imageCount == downloadedImageCount){
				//create XML file
				LaunchImagesXML launchImageXML = new LaunchImagesXML(launchImages);
				launchImageXML.writeFileToDisk(context);
				updateVersionXML();
				
				
			}
			return imageSavePaths;
			
		}
		
		@Override
		protected void onPostExecute(ArrayList<String> result){
			// Also requires isXMLParsed, so that no report is sent while the parser may still be
			// queuing images.
			if(!calledToParent && imageCount == downloadedImageCount && isXMLParsed){
				calledToParent = true;
				parent.launchImagesXMLDownloadFinished(result);
			}
			
		}
	}

}
