/*
 * Fetches the channels XML, turns each channel element into a ChannelData record saved to disk,
 * and queues photo downloads for some or all channels. downloadXML queues the XML request, and
 * downloadCompleted hands a 200 response to ChannelXMLParser on an AsyncTask. The parser builds
 * the records, queues photo requests and stores how many it queued in imageCount. Each finished
 * photo goes through imageDownloadCompleted to ChannelImageSaver, which saves it and bumps
 * downloadedImageCount. The parent's completeDownloads is called once, guarded by calledToParent,
 * by whichever task finishes last: the parser or the saver of the final queued photo.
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
import com.obnolix.vsaa.webservice.bean.ChannelData;
import com.obnolix.vsaa.webservice.bean.ChannelsXML;
import com.obnolix.vsaa.webservice.bean.VersionFileDetail;

import java.util.ArrayList;
import java.util.HashMap;

public class ChannelsXMLDownloader implements VSAAXMLDownloader {

	private Context context; 
	private InitialXMLDownloader parent; 

	/**
	 * Number of photo requests the parser queued; compared with downloadedImageCount to tell when
	 * every queued photo has been handled.
	 */
	private int imageCount; 
	private int downloadedImageCount; 
	/**
	 * Set when completeDownloads is called, so the parser path and the saver path, which both
	 * check for completion, report to the parent only once.
	 */
	private boolean calledToParent;
	private boolean isXMLParsed; 

	/**
	 * When false, only the first noOfImageToDownload channels that have a photo URL get a request;
	 * the rest keep just their save path.
	 */
	private boolean shouldDownloadAllImages; 
	private int noOfImageToDownload; 

	public ChannelsXMLDownloader(Context context, InitialXMLDownloader parent) { 
		this.context = context; 
		this.parent = parent; 
		// the real number of images is only known once the XML has been parsed
		imageCount = Integer.MAX_VALUE;
	}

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

	public void downloadXML() { 

		String url = WebserviceURLProvider.getChannelsXMLURL(context); 
		// With no URL nothing is queued, so the parent is told at once and its finished count
		// stays in step.
		if(url != null) { 
			URLRequestBean requestBean = new URLRequestBean(url); 
			requestBean.setParent(this);
			URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
			schedular.addRequest(requestBean);
		}else { 
			parent.completeDownloads();
		} 

	}

	public void downloadCompleted(URLRequestBean requestBean) { 

		// Only a 200 response is parsed; any other status ends this download and leaves the stored
		// XML untouched.
		if(requestBean.getHttpStatus() == 200) { 
			ChannelXMLParser parser = new ChannelXMLParser(); 
			parser.execute(requestBean);
		}else { 
			parent.completeDownloads();
		} 
	}

	public void imageDownloadCompleted(URLRequestBean requestBean) { 

		ChannelImageSaver imageSaver = new ChannelImageSaver();
		imageSaver.execute(requestBean);
	} 


	public void htmlDownloadCompleted(URLRequestBean requestBean) {

	}


	class ChannelXMLParser extends AsyncTask<URLRequestBean, Integer, String> {

		@Override
		protected String doInBackground(URLRequestBean... params) {

			// Counts queued photo requests, not channels; it is declared outside the try so the
			// catch block can still record how many photos are outstanding.
			int count = 0;
			try{ 
				URLRequestBean requestBean = params[0]; 
				XMLParser parser = new XMLParser(requestBean.getResponseStream());
				XMLNode rootNode = parser.parse();
				requestBean.getResponseStream().close();

				ArrayList<XMLNode> channels = rootNode.getChildNodesWithName("channel"); 
				ChannelsXML channelsXML = new ChannelsXML(null);
				for (XMLNode channel : channels) {
					ChannelData channelData = new ChannelData();
					HashMap<String, String> attributes = channel.getAttributes();
					channelData.ID = attributes.get("id");

					XMLNode nameNode = channel.getChildNodeWithName("name");
					String name = null; 
					if(nameNode != null) { 
						name = nameNode.getValue();		
					}
					if(name != null) { 
						name = name.trim();
						channelData.name = name;
					}
					XMLNode photoURLNode = channel.getChildNodeWithName("photo-url");
					String photoURL = null; 
					if(photoURLNode != null) { 
						photoURL = photoURLNode.getValue();		
					}
					if(photoURL != null) { 
						photoURL = photoURL.trim();
						channelData.photoURL = photoURL;
						// The saved file name is the URL's last path segment, e.g. a/b/c.png gives
						// c.png, which is appended to the photos directory.
						String [] components = photoURL.split("/");
						String photoName= ""; 
						if(components.length > 0) { 
							photoName = components[components.length-1];
						}
						String photoSavePath = Util.getChannelsPhotosDataDirectoryPath(context) + photoName;
						channelData.photoSavePath = photoSavePath;

						// Example: with the flag off, a limit of six and ten channels carrying
						// photo URLs, only the first six are queued and imageCount ends at 6.
						if(shouldDownloadAllImages || count < noOfImageToDownload) { 						
							URLRequestBean photoRequestBean = new URLRequestBean(photoURL);
							photoRequestBean.setImageSavePath(photoSavePath);
							photoRequestBean.setParent(ChannelsXMLDownloader.this);

							URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
							schedular.addRequest(photoRequestBean);
							count++;
						}
					}

					XMLNode fileURLNode = channel.getChildNodeWithName("file");
					String fileURL = null; 
					if(fileURLNode != null) { 
						fileURL = fileURLNode.getValue();		
					}
					if(fileURL != null) { 
						fileURL = fileURL.trim();
						channelData.fileURL = fileURL;
					}

					// The background image URL, its save path and the theme attribute are stored,
					// but no download is queued for them here.
					XMLNode bgImageNode = channel.getChildNodeWithName("new-bg-image");
					String theme = null;
					if(bgImageNode != null) { 
						String bgImageURL = bgImageNode.getValue();
						HashMap<String, String> bgAttributes = bgImageNode.getAttributes();
						if(bgAttributes != null) { 
							theme = bgAttributes.get("theme");
						}						
						if(bgImageURL != null) { 
							bgImageURL = bgImageURL.trim();
							channelData.bgImageURL = bgImageURL;

							String [] components = bgImageURL.split("/");
							String bgImageName= ""; 
							if(components.length > 0) { 
								bgImageName = components[components.length-1];
							}
							String bgImageSavePath = Util.getChannelsBGImagesDataDirectoryPath(context) + bgImageName;
							channelData.bgImageSavePath = bgImageSavePath;
						}
						if(theme != null) { 
							theme = theme.trim();
							channelData.theme = theme;
						}
					}

					channelsXML.getChannelsData().add(channelData);
				}

				imageCount = count;

				// The version entry is cleared only after a successful write, so a failed write
				// leaves channels flagged for download.
				if(channelsXML.writeFileToDisk(context)) {
					updateVersionXML();
				}

			}catch (Exception e) { 
				e.printStackTrace();
				imageCount = count;
			} 
			return null;
		}

		@Override
		protected void onPostExecute(String result) { 
			isXMLParsed = true;
			// imageCount 0 means no photos were queued; otherwise every saver may already have
			// finished before parsing did, so completion is checked here too.
			if(!calledToParent && (imageCount == 0 || downloadedImageCount == imageCount)) { 
				calledToParent = true;
				parent.completeDownloads();
			}
		}
	}

	class ChannelImageSaver extends AsyncTask<URLRequestBean, Integer, String> { 

		@Override
		protected String doInBackground(URLRequestBean... params) {

			URLRequestBean requestBean = params[0]; 
			// A failed photo is not saved but is still counted, so one bad image cannot block
			// completion.
			if(requestBean.isStatusSuccess()) { 
				ImageSaver imgSaver = new ImageSaver(requestBean.getImageSavePath(), requestBean.getResponseStream());
				imgSaver.save();
			}
			downloadedImageCount++;

			return null;
		} 

		@Override
		protected void onPostExecute(String result) { 

			// isXMLParsed stops a saver from completing while the parser may still queue more
			// photos.
			if(!calledToParent && imageCount == downloadedImageCount && isXMLParsed) { 
				calledToParent = true;
				parent.completeDownloads();
			}
		}
	} 


	/**
	 * Marks the app's channels version entry as no longer needing download; a missing map or entry
	 * is skipped.
	 */
	private synchronized boolean updateVersionXML() {
		HashMap<String, VersionFileDetail> versionFileDetails = 
				((VSAAApp)context).getVersionXML().getFileVersions();
		VersionFileDetail vfd = null;
		if(versionFileDetails != null) { 
			vfd = versionFileDetails.get("channels");
		}
		if(vfd != null) { 
			vfd.shouldDownload = false;
		}
		return true;
	}
}
