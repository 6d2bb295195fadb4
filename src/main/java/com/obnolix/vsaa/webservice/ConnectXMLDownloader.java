/*
 * Fetches the connect XML and stores its sections, links, titles and background image values on
 * disk as a ConnectXML file. downloadXML queues the request with this object as the bean's parent.
 * downloadCompleted parses a 200 response on an AsyncTask, while the no-URL and non-200 paths
 * notify the parent straight away. After parsing, the data directory is created and the file
 * written, and a successful write clears the connect version entry. onPostExecute notifies the
 * parent after every parse attempt, whether or not it succeeded.
 */
package com.obnolix.vsaa.webservice;

import android.content.Context;
import android.os.AsyncTask;

import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.util.Util;
import com.obnolix.vsaa.util.WebserviceURLProvider;
import com.obnolix.vsaa.util.XMLNode;
import com.obnolix.vsaa.util.XMLParser;
import com.obnolix.vsaa.webservice.bean.ConnectFileDetail;
import com.obnolix.vsaa.webservice.bean.ConnectLinksDetail;
import com.obnolix.vsaa.webservice.bean.ConnectXML;
import com.obnolix.vsaa.webservice.bean.VersionFileDetail;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class ConnectXMLDownloader implements VSAAXMLDownloader {	
	private Context context; 
	private InitialXMLDownloader parent;

	public ConnectXMLDownloader(Context context, InitialXMLDownloader parent) { 
		this.context = context; 
		this.parent = parent;
	}


	public void downloadXML() {

		String url = WebserviceURLProvider.getConnectXMLURL(context); 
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

		if(requestBean.getHttpStatus() == 200) { 

			ConnectXMLParser xmlParser = new ConnectXMLParser();
			xmlParser.execute(requestBean);

		}else { 
			parent.completeDownloads();
		} 
	}	

	public void imageDownloadCompleted(URLRequestBean requestBean) {

	}

	public void htmlDownloadCompleted(URLRequestBean requestBean) {

	}

	class ConnectXMLParser extends AsyncTask<URLRequestBean, Integer, ArrayList<ConnectFileDetail>> { 

		@Override
		protected ArrayList<ConnectFileDetail> doInBackground(URLRequestBean... params) {

			try{ 
				URLRequestBean requestBean = params[0];
				XMLParser parser = new XMLParser(requestBean.getResponseStream());
				XMLNode rootNode = parser.parse();
				// A close failure is only logged, so the already parsed tree is still processed.
				try{ 
					requestBean.getResponseStream().close();
				}catch (IOException e) {
					e.printStackTrace();
				}

				XMLNode sectionsNode = rootNode.getChildNodeWithName("sections"); 
				ArrayList<XMLNode> sections = sectionsNode.getChildNodesWithName("section");
				ArrayList<ConnectFileDetail> connectSections = new ArrayList<ConnectFileDetail>();

				// Each section becomes a ConnectFileDetail with a trimmed title and description,
				// either of which stays null when the element is absent.
				for (XMLNode section : sections) { 

					ConnectFileDetail connectFileDetail = new ConnectFileDetail();
					connectFileDetail.title = section.getValueOfChildNodeWithName("title");
					if(connectFileDetail.title != null) {
						connectFileDetail.title = connectFileDetail.title.trim();
					}
					connectFileDetail.description = section.getValueOfChildNodeWithName("description");
					if(connectFileDetail.description != null) {
						connectFileDetail.description = connectFileDetail.description.trim();
					}

					XMLNode linksNode = section.getChildNodeWithName("links");
					ArrayList<XMLNode> links = linksNode.getChildNodesWithName("link");
					ArrayList<ConnectLinksDetail> connectLinksDetailArray = new ArrayList<ConnectLinksDetail>();

					for (XMLNode link : links) {
						String displayText = link.getValueOfChildNodeWithName("text");
						if(displayText != null) {
							displayText = displayText.trim();
						}
						// Links whose trimmed text is missing or empty are dropped, so a section
						// can end up with an empty link list.
						if(displayText != null && !displayText.equalsIgnoreCase("")) {	
							ConnectLinksDetail connectLinksDetail = new ConnectLinksDetail();
							connectLinksDetail.text = displayText;
							connectLinksDetail.url = link.getValueOfChildNodeWithName("url");		
							if(connectLinksDetail.url != null) {
								connectLinksDetail.url = connectLinksDetail.url.trim();
							}
							connectLinksDetailArray.add(connectLinksDetail);
						}
					}
					connectFileDetail.links = connectLinksDetailArray;
					connectSections.add(connectFileDetail);
				}

				ConnectXML connectXML = new ConnectXML(connectSections);
				// Old and new background image values are both kept, trimmed, and may be null.
				String oldBgImage = rootNode.getValueOfChildNodeWithName("bg-image");
				if(oldBgImage != null) {
					oldBgImage = oldBgImage.trim();
				}
				connectXML.setBgImageOlder(oldBgImage);

				String newBgImage = rootNode.getValueOfChildNodeWithName("new-bg-image");
				if(newBgImage != null) {
					newBgImage = newBgImage.trim();
				}
				connectXML.setBgImageNew(newBgImage);

				String mainTitle = rootNode.getValueOfChildNodeWithName("maintitle");
				if(mainTitle != null) {
					mainTitle = mainTitle.trim();
				}
				connectXML.setMainTitle(mainTitle);
				connectXML.setSections(connectSections);

				// The data directory is created before writing, so writeFileToDisk has a directory
				// to write into.
				recreateConnectDataDirectories();

				if(connectXML.writeFileToDisk(context)) {
					updateVersionXML();
				}

			}catch (Exception e) { 
				e.printStackTrace();
			} 
			return null;			
		}

		protected void onPostExecute(ArrayList<ConnectFileDetail> sections) { 

			parent.completeDownloads();
		}
	}


	/**
	 * mkdirs creates the directory and any missing parents; its result is ignored and true is
	 * always returned.
	 */
	private boolean recreateConnectDataDirectories() { 

		File file = new File(Util.getConnectXMLDataDirectoryPath(context));
		file.mkdirs();

		return true;
	}

	/**
	 * Clears shouldDownload on the connect version entry, but only when both the map and the entry
	 * exist.
	 */
	private synchronized boolean updateVersionXML() {
		HashMap<String, VersionFileDetail> versionFileDetails = 
				((VSAAApp)context).getVersionXML().getFileVersions();
		VersionFileDetail vfd = null;
		if(versionFileDetails != null) { 
			vfd = versionFileDetails.get("connect");
		}
		if(vfd != null) { 
			vfd.shouldDownload = false;
		}
		return true;
	}	
}
