/*
 * Downloads the supermodels XML through the shared request scheduler, parses each "model" element
 * into a SupermodelData record on a background task, queues photo downloads for some or all
 * models, writes the collection to disk and then clears the version entry's download flag. The
 * scheduler calls downloadCompleted for the XML and imageDownloadCompleted for each photo, and
 * each callback starts its own AsyncTask. Whichever runs its onPostExecute last, the parse task or
 * the final image save, calls parent.completeDownloads, and calledToParent keeps these two paths
 * from calling it twice. A missing XML URL or a non-200 response reports to the parent at once.
 */
package com.obnolix.vsaa.webservice;

import android.content.Context;
import android.os.AsyncTask;

import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.util.ImageSaver;
import com.obnolix.vsaa.util.Util;
import com.obnolix.vsaa.util.WebserviceURLProvider;
import com.obnolix.vsaa.util.XMLNode;
import com.obnolix.vsaa.util.XMLParser;
import com.obnolix.vsaa.webservice.bean.SupermodelData;
import com.obnolix.vsaa.webservice.bean.SupermodelsXML;
import com.obnolix.vsaa.webservice.bean.VersionFileDetail;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpStatus;

public class SupermodelsXMLDownloader implements VSAAXMLDownloader{

	private Context context;
	private InitialXMLDownloader parent;
	private boolean shouldDownloadAllImages;
	/**
	 * Number of photo requests the parse queued; it stays Integer.MAX_VALUE until parsing ends, so
	 * image saves that finish early can never match downloadedImageCount.
	 */
	private int imageCount;
	/**
	 * Counts every image response handled, whether or not it was saved.
	 */
	private int downloadedImageCount;
	/**
	 * Set by whichever onPostExecute notifies the parent first, so the other path does not notify
	 * it again.
	 */
	private boolean calledToParent;
	private boolean isXMLParsed;
	/**
	 * Cap on queued photos when shouldDownloadAllImages is false; left at 0, no photos are queued.
	 */
	private int noOfImageToDownload;
	
	public boolean isShouldDownloadAllImages() {
		return shouldDownloadAllImages;
	}
	public void setShouldDownloadAllImages(boolean shouldDownloadAllImages) {
		this.shouldDownloadAllImages = shouldDownloadAllImages;
	}
	public int getNoOfImageToDownload() {
		return noOfImageToDownload;
	}
	public void setNoOfImageToDownload(int noOfImageToDownload) {
		this.noOfImageToDownload = noOfImageToDownload;
	}
	
	public SupermodelsXMLDownloader(Context context, InitialXMLDownloader parent){
		this.context = context;
		this.parent = parent;
		imageCount = Integer.MAX_VALUE;
	}
	
	@Override
	public void downloadXML() {
		String xmlURL = WebserviceURLProvider.getSupermodelsXMLURL(context);
		if(xmlURL!=null){
			URLRequestBean xmlRequest = new URLRequestBean(xmlURL);
			xmlRequest.setParent(this);
			URLRequestSchedular scheduler = URLRequestSchedular.getSharedInstance();
        	scheduler.addRequest(xmlRequest);
		}else{
			parent.completeDownloads();
		}
	}

	/**
	 * Marks the "supermodel" entry of the app's version data as not needing download and always
	 * returns true; context must be the VSAAApp instance for the cast to work.
	 */
	private synchronized boolean updateVersionXML(){
		boolean result;
		HashMap<String, VersionFileDetail> fileDetails = ((VSAAApp)context).getVersionXML().getFileVersions();
		VersionFileDetail fvd = null;
		if(fileDetails!=null){
			fvd = fileDetails.get("supermodel");
		}
		if(fvd!=null){
			fvd.shouldDownload = false;
		}
		result = true;
		return result;
	}
	
	@Override
	public void downloadCompleted(URLRequestBean requestBean) {
		// Only an HTTP 200 response is parsed; any other status ends the work with nothing
		// written.
		if (requestBean.getHttpStatus()== HttpStatus.SC_OK){
			SupermodelXMLParser parser = new SupermodelXMLParser();
			parser.execute(requestBean);
		}else{
			parent.completeDownloads();
		}
	}

	@Override
	public void imageDownloadCompleted(URLRequestBean requestBean) {
		SupermodelImageSaver saver = new SupermodelImageSaver();
        saver.execute(requestBean);
	}

	@Override
	public void htmlDownloadCompleted(URLRequestBean requestBean) {
		// not implemented
	}
	
	class SupermodelImageSaver extends AsyncTask<URLRequestBean, Integer, String>{
		@Override
		protected String doInBackground(URLRequestBean... params) {
			URLRequestBean requestBean = params[0];
			// A failed request skips the save but still counts below, so one bad photo cannot keep
			// completion from being reached.
			if(requestBean.isStatusSuccess()){
				ImageSaver imgSaver = new ImageSaver(requestBean.getImageSavePath(),requestBean.getResponseStream());
				imgSaver.save();
			}
			
			downloadedImageCount = downloadedImageCount + 1;
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if(!calledToParent){
				// Example: three photos queued sets imageCount to 3; the third save makes
				// downloadedImageCount 3, and with parsing done the parent is notified.
				if(imageCount==downloadedImageCount && isXMLParsed){
					calledToParent = true;
					parent.completeDownloads();
				}
			}
		}
	}
	
	class SupermodelXMLParser extends AsyncTask<URLRequestBean, Integer, String>{

		@Override
		protected String doInBackground(URLRequestBean... params) {
			// Incremented only when a photo request is actually queued, so it becomes imageCount.
			int count = 0; //count of images bieng downloaded
			try{
				URLRequestBean requestBean = params[0];
				XMLParser supermodelCollectionParser = new XMLParser(requestBean.getResponseStream());
				XMLNode supermodelCollectionNode = supermodelCollectionParser.parse();
				// The response stream is closed here because the parser has read it fully.
				requestBean.getResponseStream().close();
				
				ArrayList<XMLNode> supermodelNodes = supermodelCollectionNode.getChildNodesWithName("model");
				SupermodelsXML supermodelsXML = new SupermodelsXML(null);
				for(XMLNode aSupermodelNode:supermodelNodes){
					SupermodelData aSupermodel = new SupermodelData();
					
					HashMap<String, String> attributes = aSupermodelNode.getAttributes();
					aSupermodel.ID = attributes.get("id"); 
					
					XMLNode nameNode = aSupermodelNode.getChildNodeWithName("name");
					String name = null;
					if(nameNode!=null){
						name = nameNode.getValue();  
					}
					if(name!=null){
						name = name.trim();
						aSupermodel.name = name;
					}
					
					XMLNode imageUrlNode = aSupermodelNode.getChildNodeWithName("photo-url");
					String photourl = null;
					if(imageUrlNode!=null){
						photourl = imageUrlNode.getValue();
					}
					if(photourl!=null){
						photourl = photourl.trim();
						aSupermodel.photoURL = photourl;
						// The file name is the last path segment, e.g. ".../photos/a.jpg" gives
						// "a.jpg", appended to the photos directory path.
						String[] urlComponents = photourl.split("/");
						String photoName = "";
						if (urlComponents.length>0){
							photoName = urlComponents[urlComponents.length-1];
						}
						
						String photoSavePath = Util.getSupermodelsPhotosDataDirectoryPath(context) + photoName;
						aSupermodel.photoSavePath = photoSavePath; 
						
						// With shouldDownloadAllImages false and a cap of 2, only the first two
						// models with a photo URL queue a request; the rest still get a
						// photoSavePath.
						if (shouldDownloadAllImages || count<noOfImageToDownload){
							URLRequestBean photoRequestBean = new URLRequestBean(photourl);
							photoRequestBean.setImageSavePath(photoSavePath);
							photoRequestBean.setParent(SupermodelsXMLDownloader.this);
							
							URLRequestSchedular scheduler = URLRequestSchedular.getSharedInstance();
			            	scheduler.addRequest(photoRequestBean);
			            	
			            	count  = count + 1;
						}
					}
					
					XMLNode xmlNode = aSupermodelNode.getChildNodeWithName("file");
					String xmlURL = null;
					if(xmlNode!=null){
						xmlURL = xmlNode.getValue();
					}
					if(xmlURL!=null){
						xmlURL = xmlURL.trim();
						aSupermodel.fileURL = xmlURL;
					}
					
					// The background image URL, save path and theme are only recorded; no download
					// is queued for them here.
					XMLNode bgImageUrlNode = aSupermodelNode.getChildNodeWithName("new-bg-image");
					String bgImageURL = null;
					String theme = null;
					if(bgImageUrlNode!=null){
						bgImageURL = bgImageUrlNode.getValue();
						HashMap<String, String> bgAttributes = bgImageUrlNode.getAttributes();
						if (bgAttributes!=null){
							theme = bgAttributes.get("theme"); 
						}
					}
					if(bgImageURL!=null){
						bgImageURL = bgImageURL.trim();
						aSupermodel.bgImageURL = bgImageURL;
						String[] bgUrlComponents = bgImageURL.split("/");
						String bgImageName = "";
						if (bgUrlComponents.length>0){
							bgImageName = bgUrlComponents[bgUrlComponents.length-1];
						}
						
						String bgImageSavePath = Util.getSupermodelsBGImagesDataDirectoryPath(context) + bgImageName;
						aSupermodel.bgImageSavePath = bgImageSavePath; 
					}
					if(theme!=null){
						theme = theme.trim();
						aSupermodel.theme = theme;
					}
					
					XMLNode defaultImageNameNode = aSupermodelNode.getChildNodeWithName("default-image-name");
					name = null;
					if(defaultImageNameNode!=null){
						name = defaultImageNameNode.getValue();  
					}
					if(name!=null){
						name = name.trim();
						aSupermodel.defaultImageName = name;
					}
					
					supermodelsXML.getSupermodelData().add(aSupermodel);
				}
				// Set after the loop so image saves cannot complete the work while more requests
				// may still be queued.
				imageCount = count;
				boolean flag = supermodelsXML.writeFileToDisk(context);
				// The version flag is cleared only when the file was written successfully.
				if(flag){
					updateVersionXML();
				}
			}catch (Exception e) {
				// After a failure, imageCount is still set to the number already queued so their
				// saves can finish the work.
				imageCount = count;
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// Set even when parsing failed, so the image-save path can still complete.
			isXMLParsed = true;
			if(!calledToParent){
				// With no photos queued no image callback will arrive, so this task must notify
				// the parent itself.
				if(imageCount==0 || downloadedImageCount==imageCount){
					calledToParent = true;
					parent.completeDownloads();
				}
			}
		}
	}
}
