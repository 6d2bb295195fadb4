/*
 * Fetches the news-and-events XML, turns its content entries into detail objects, saves them to
 * disk and then reports back to the InitialXMLDownloader. downloadXML queues a request on the
 * shared URLRequestSchedular with this object as the request's parent. downloadCompleted starts
 * the NewsEventsXMLParser task on HTTP 200; any other status, or a missing URL, goes straight to
 * parent.completeDownloads. The task parses on a background thread, creates a folder for each
 * item's images, writes the result and clears the newsEvents shouldDownload flag in the app's
 * version data. Its onPostExecute then calls completeDownloads whether or not parsing succeeded,
 * so every path here ends in one call to the parent.
 */
package com.obnolix.vsaa.webservice;

import android.content.Context;
import android.os.AsyncTask;

import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.util.Util;
import com.obnolix.vsaa.util.WebserviceURLProvider;
import com.obnolix.vsaa.util.XMLNode;
import com.obnolix.vsaa.util.XMLParser;
import com.obnolix.vsaa.webservice.bean.Link;
import com.obnolix.vsaa.webservice.bean.NewsEventsXML;
import com.obnolix.vsaa.webservice.bean.VSAADetailDataObject;
import com.obnolix.vsaa.webservice.bean.VersionFileDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class NewsEventsXMLDownloader implements VSAAXMLDownloader{

	private Context context;
	/**
	 * Told that this step is over through completeDownloads, on every outcome.
	 */
	private InitialXMLDownloader parent;
	
	public NewsEventsXMLDownloader(Context context, InitialXMLDownloader parent) {
		super();
		this.context = context;
		this.parent = parent;
	}
	
	@Override
	public void downloadXML() {
		
		// A null URL means there is nothing to fetch, so the step ends at once in the else branch.
		String newsEventsXMLURL = WebserviceURLProvider.getNewsEventsXMLURL(this.context);
		
		if(newsEventsXMLURL != null){
			URLRequestBean requestBean = new URLRequestBean(newsEventsXMLURL);
			// Makes this object the receiver of the VSAAXMLDownloader callbacks for the request.
			requestBean.setParent(this);
			
			URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
			schedular.addRequest(requestBean);
		}else{
			this.parent.completeDownloads();
		}
	}
	
	@Override
	public void downloadCompleted(URLRequestBean bean) {
		// Only status 200 is parsed; every other status ends the step without touching the saved
		// data.
		if(bean.getHttpStatus() == 200){
			NewsEventsXMLParser parser = new NewsEventsXMLParser();
			parser.execute(bean);
		}else{
			this.parent.completeDownloads();
		}

	}
	
	/**
	 * Only the XML request is queued here, so image and HTML callbacks have nothing to handle.
	 */
	@Override
	public void imageDownloadCompleted(URLRequestBean bean) {
		//do nothing
	}
	
	@Override
	public void htmlDownloadCompleted(URLRequestBean bean) {
		//do nothing
	}
	
	/**
	 * The declared map result is never filled: doInBackground returns null, and onPostExecute
	 * ignores its argument.
	 */
	class NewsEventsXMLParser extends AsyncTask<URLRequestBean, Integer, HashMap<String, VersionFileDetail>>{

		@Override
		protected HashMap<String, VersionFileDetail> doInBackground(final URLRequestBean... params) {
			// Any exception from parsing, folder creation, the disk write or the version update is
			// printed and swallowed. The rest of the work is skipped, but onPostExecute still runs
			// and completes the step.
			try{
				
				URLRequestBean bean = params[0];
				XMLParser xmlParser = new XMLParser(bean.getResponseStream());
				XMLNode rootNode = xmlParser.parse();
				// The whole tree is in memory after parse, so the response stream is no longer
				// needed.
				bean.getResponseStream().close();

				NewsEventsXML newsEventsXML = new NewsEventsXML();
				
				//parse background image and theme name
				XMLNode bgImageNode = rootNode.getChildNodeWithName("new-bg-image");
				// Without a new-bg-image element, both the background URL and the theme stay
				// unset.
				if(bgImageNode != null){
					
					String bgImageURL = bgImageNode.getValue();
					HashMap<String, String> attributes = bgImageNode.getAttributes();
					
				
					if(bgImageURL != null){
						bgImageURL = bgImageURL.trim();
						newsEventsXML.setBgImageURL(bgImageURL);
					}
					
					if(attributes != null){
						String theme = attributes.get("theme");
						if(theme != null){
							theme = theme.trim();
							newsEventsXML.setTheme(theme);
						}
					}
				}
				
				
				//parse contents
				XMLNode contentsNode = rootNode.getChildNodeWithName("contents");
				if(contentsNode != null){
					ArrayList<XMLNode> contentNodeList = contentsNode.getChildNodesWithName("content");
					
					if(contentNodeList != null && !contentNodeList.isEmpty()){
						// Counts every content node, including ones later dropped as NONE. For
						// example, article, unknown, video get positions 0, 1, 2, and only 0 and 2
						// are kept.
						int position = 0;
						for (XMLNode contentNode : contentNodeList) {
							
							VSAADetailDataObject vsaaDetailObject = new VSAADetailDataObject();
							// Post-increment: the object keeps the old value, and position is one
							// higher for the rest of this pass. So folder paths below use position
							// + 1; the first content has position 0 but its files go under
							// "<dir>1/".
							vsaaDetailObject.position = position++;
							
							//parse id
							HashMap<String, String> attributes = contentNode.getAttributes();
							if(attributes != null){
								String Id = attributes.get("id");
								if(Id != null){
									Id = Id.trim();
									vsaaDetailObject.Id = Id;
								}
							}
							
							//parse type and its Respective data
							XMLNode contentTypeNode = contentNode.getChildNodeWithName("type"); 
							if(contentTypeNode != null){
								String contentType = contentTypeNode.getValue();
								if(contentType != null){
									contentType = contentType.trim();
									
									// Matched after trim and ignoring case, so " Article " counts
									// as an article.
									if(contentType.equalsIgnoreCase("article")){
										// parse article
										vsaaDetailObject.type = VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_ARTICLE;
										
										
										XMLNode articleNode = contentNode.getChildNodeWithName("article");
										if(articleNode != null){
											
											//parse body
											XMLNode bodyNode = articleNode.getChildNodeWithName("body");
											if(bodyNode != null){
												String body = bodyNode.getValue();
												if(body != null){
													body = body.trim();
													vsaaDetailObject.body = body;
												}
											}
										}
										
										
										//parse thumbnail url
										XMLNode thumbnailURLNode = contentNode.getChildNodeWithName("thumbnail");
										if(thumbnailURLNode != null){
											String thumbnailURL = thumbnailURLNode.getValue();
											if(thumbnailURL != null){
												thumbnailURL = thumbnailURL.trim();
												// Each URL is added together with its save path, so
												// index i of thumbnailURLs pairs with index i of
												// thumbnailSavePaths.
												vsaaDetailObject.thumbnailURLs.add(thumbnailURL);
												
												
												//get thumbnail photo name
												String thumbnailPhotoName = "";
												String[] thumbnailURLStringComponents = thumbnailURL.split("/");
												if(thumbnailURLStringComponents.length > 0){
													thumbnailPhotoName = thumbnailURLStringComponents[thumbnailURLStringComponents.length-1];
												}
												
												// add to the thumbnail save path
												String thumbnailPhotoSavePath = Util.getNewsEventsXMLDataDirectoryPath(context)+position+"/"+thumbnailPhotoName;
												
												// Creates the item folder named in the save path;
												// the exists check skips mkdirs when it is already
												// there.
												File newsEventsFile = new File(Util.getNewsEventsXMLDataDirectoryPath(context)+position+"/");
												if(!newsEventsFile.exists()){
													newsEventsFile.mkdirs();
												}
												vsaaDetailObject.thumbnailSavePaths.add(thumbnailPhotoSavePath);
											}
										}
									}else if(contentType.equalsIgnoreCase("photo")){
										
										//parse photo
										
										vsaaDetailObject.type = VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_PHOTO;
										
										//parse the 3 thumbnails
										XMLNode thumbnailsNode = contentNode.getChildNodeWithName("thumbnails");
										// One folder serves all three thumbnails and is created
										// even if none of them has a URL.
										if(thumbnailsNode != null){
											
											File newsEventsFile = new File(Util.getNewsEventsXMLDataDirectoryPath(context)+position+"/");
											if(!newsEventsFile.exists()){
												newsEventsFile.mkdirs();
											}
											
											//get thumbnail-1
											XMLNode thumbnail1Node = thumbnailsNode.getChildNodeWithName("thumbnail1");
											// Each of the three thumbnails is optional. A missing
											// one shifts the later ones down in both lists, so
											// list index and thumbnail number need not match.
											if(thumbnail1Node != null){
												String thumbnail1URL = thumbnail1Node.getValue();
												if(thumbnail1URL != null){
													thumbnail1URL = thumbnail1URL.trim();
													vsaaDetailObject.thumbnailURLs.add(thumbnail1URL);
													
													//get thumbnail-1 name
													String thumbnailPhotoName = "";
													String[] thumbnailURLStringComponents = thumbnail1URL.split("/");
													if(thumbnailURLStringComponents.length > 0){
														thumbnailPhotoName = thumbnailURLStringComponents[thumbnailURLStringComponents.length-1];
													}
													
													// add to the thumbnail save path
													String thumbnailPhotoSavePath = Util.getNewsEventsXMLDataDirectoryPath(context)+position+"/"+thumbnailPhotoName;
													vsaaDetailObject.thumbnailSavePaths.add(thumbnailPhotoSavePath);
												}
											}
											
											
											//get thumbnail-2
											XMLNode thumbnail2Node = thumbnailsNode.getChildNodeWithName("thumbnail2");
											if(thumbnail2Node != null){
												String thumbnail2URL = thumbnail2Node.getValue();
												if(thumbnail2URL != null){
													thumbnail2URL = thumbnail2URL.trim();
													vsaaDetailObject.thumbnailURLs.add(thumbnail2URL);
													
													//get thumbnail-2 name
													String thumbnailPhotoName = "";
													String[] thumbnailURLStringComponents = thumbnail2URL.split("/");
													if(thumbnailURLStringComponents.length > 0){
														thumbnailPhotoName = thumbnailURLStringComponents[thumbnailURLStringComponents.length-1];
													}
													
													// add to the thumbnail save path
													String thumbnailPhotoSavePath = Util.getNewsEventsXMLDataDirectoryPath(context)+position+"/"+thumbnailPhotoName;
													vsaaDetailObject.thumbnailSavePaths.add(thumbnailPhotoSavePath);
												}
											}
											
											//get thumbnail-3
											XMLNode thumbnail3Node = thumbnailsNode.getChildNodeWithName("thumbnail3");
											if(thumbnail3Node != null){
												String thumbnail3URL = thumbnail3Node.getValue();
												if(thumbnail3URL != null){
													thumbnail3URL = thumbnail3URL.trim();
													vsaaDetailObject.thumbnailURLs.add(thumbnail3URL);
													
													//get thumbnail-3 name
													String thumbnailPhotoName = "";
													String[] thumbnailURLStringComponents = thumbnail3URL.split("/");
													if(thumbnailURLStringComponents.length > 0){
														thumbnailPhotoName = thumbnailURLStringComponents[thumbnailURLStringComponents.length-1];
													}
													
													// add to the thumbnail save path
													String thumbnailPhotoSavePath = Util.getNewsEventsXMLDataDirectoryPath(context)+position+"/"+thumbnailPhotoName;
													vsaaDetailObject.thumbnailSavePaths.add(thumbnailPhotoSavePath);
												}
											}
										}
										
										
										//parse photos[slideshows]
										XMLNode photosNode = contentNode.getChildNodeWithName("photos");
										if(photosNode != null){
											
											// Only the first photo child is read, but all of its
											// url children become slideshow images.
											XMLNode photoNode = photosNode.getChildNodeWithName("photo");
											if(photoNode != null){
												ArrayList<XMLNode> photoURLsNodes = photoNode.getChildNodesWithName("url");
												if(photoURLsNodes != null && !photoURLsNodes.isEmpty()){
													for (XMLNode photoURLNode : photoURLsNodes) {
														String photoURL = photoURLNode.getValue();
														if(photoURL != null){
															photoURL = photoURL.trim();
															vsaaDetailObject.slideshowURLs.add(photoURL);
															
															//get slide-show photo name
															String thumbnailPhotoName = "";
															String[] thumbnailURLStringComponents = photoURL.split("/");
															if(thumbnailURLStringComponents.length > 0){
																thumbnailPhotoName = thumbnailURLStringComponents[thumbnailURLStringComponents.length-1];
															}
															
															// add to the slideshow photo save path
															String slidshowPhotoSavePath = Util.getNewsEventsXMLDataDirectoryPath(context)+position+"/SlideShow/"+thumbnailPhotoName;
															
															// Checked on every URL; after the first one the
															// folder exists and mkdirs is skipped.
															File newsEventsFile = new File(Util.getNewsEventsXMLDataDirectoryPath(context)+position+"/SlideShow/");
															if(!newsEventsFile.exists()){
																newsEventsFile.mkdirs();
															}
															
															vsaaDetailObject.slideshowSavePaths.add(slidshowPhotoSavePath);
														}
													}
												}
											}
										}
										
									}else if(contentType.equalsIgnoreCase("video")){
										//parse video
										vsaaDetailObject.type = VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_VIDEO;
										
										//parse video URL
										XMLNode videoURLNode = contentNode.getChildNodeWithName("url");
										if(videoURLNode != null){
											String videoURL = videoURLNode.getValue();
											if(videoURL != null){
												videoURL = videoURL.trim();
												vsaaDetailObject.videoURL = videoURL;
											}
										}
										
										//get thumbnail url
										XMLNode thumbnailURLNode = contentNode.getChildNodeWithName("thumbnail");
										if(thumbnailURLNode != null){
											String thumbanilURL = thumbnailURLNode.getValue();
											if(thumbanilURL != null){
												thumbanilURL = thumbanilURL.trim();
												vsaaDetailObject.thumbnailURLs.add(thumbanilURL);
												
												//get thumbnail name
												String thumbnailPhotoName = "";
												String[] thumbnailURLStringComponents = thumbanilURL.split("/");
												if(thumbnailURLStringComponents.length > 0){
													thumbnailPhotoName = thumbnailURLStringComponents[thumbnailURLStringComponents.length-1];
												}
												
												// add to the thumbnail save path
												String thumbnailPhotoSavePath = Util.getNewsEventsXMLDataDirectoryPath(context)+position+"/"+thumbnailPhotoName;
												
												File newsEventsFile = new File(Util.getNewsEventsXMLDataDirectoryPath(context)+position+"/");
												if(!newsEventsFile.exists()){
													newsEventsFile.mkdirs();
												}
												
												vsaaDetailObject.thumbnailSavePaths.add(thumbnailPhotoSavePath);
											}
										}
									}else{
										// An unrecognised type marks the object NONE, and it is
										// dropped before being stored.
										vsaaDetailObject.type = VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_NONE;
									}
								}
							}
							
							//parse title
							XMLNode titleNode = contentNode.getChildNodeWithName("title");
							if(titleNode != null){
								String title = titleNode.getValue();
								if(title != null){
									title = title.trim();
									vsaaDetailObject.title = title;
								}
							}
							
							//parse metrics tag
							XMLNode metricsTagNode = contentNode.getChildNodeWithName("metrics-tag");
							if(metricsTagNode != null){
								String metricsTag = metricsTagNode.getValue();
								if(metricsTag != null){
									metricsTag = metricsTag.trim();
									vsaaDetailObject.metricsTag = metricsTag;
								}
							}
							
							//parse metrics category
							XMLNode metricsCategoryNode = contentNode.getChildNodeWithName("metrics-category");
							if(metricsCategoryNode != null){
								String metricsCategory = metricsCategoryNode.getValue();
								if(metricsCategory != null){
									metricsCategory = metricsCategory.trim();
									vsaaDetailObject.metricsCategory = metricsCategory;
								}
							}
							
							//parse fb share URL
							XMLNode fbShareURLNode = contentNode.getChildNodeWithName("fb-share-url");
							if(fbShareURLNode != null){
								String fbShareURL = fbShareURLNode.getValue();
								if(fbShareURL != null){
									fbShareURL = fbShareURL.trim();
									vsaaDetailObject.fbShareURL = fbShareURL;
								}
							}
							
							//parse email share URL
							XMLNode emailURLNode = contentNode.getChildNodeWithName("email-url");
							if(emailURLNode != null){
								String emailURL = emailURLNode.getValue();
								if(emailURL != null){
									emailURL = emailURL.trim();
									vsaaDetailObject.emailURL = emailURL;
								}
							}
							
							//parse twitter share URL
							XMLNode twitterURLNode = contentNode.getChildNodeWithName("twitter-url");
							if(twitterURLNode != null){
								String twitterURL = twitterURLNode.getValue();
								if(twitterURL != null){
									twitterURL = twitterURL.trim();
									vsaaDetailObject.twitterURL = twitterURL;
								}
							}
							
							//parse description
							XMLNode descriptionNode = contentNode.getChildNodeWithName("description");
							if(descriptionNode != null){
								String description = descriptionNode.getValue();
								if(description != null){
									description = description.trim();
									vsaaDetailObject.description = description;
								}
							}
							
							//parse links
							XMLNode linksNode = contentNode.getChildNodeWithName("links");
							if(linksNode != null){
								ArrayList<XMLNode> linkNodes = linksNode.getChildNodesWithName("link");
								
								if(linkNodes != null && !linkNodes.isEmpty()){
									for (XMLNode linkNode : linkNodes) {
										XMLNode nameNode = linkNode.getChildNodeWithName("name");
										XMLNode urlNode = linkNode.getChildNodeWithName("url");
										
										// A link without a name element or value is skipped; a
										// named link without a url is kept with url unset.
										if(nameNode != null){
											Link link = new Link();
											String name = nameNode.getValue();
											
											if(name != null){
												name = name.trim();
												link.name = name;
												if(urlNode != null){
													String url = urlNode.getValue();
													if(url != null){
														url = url.trim();
														link.url = url;
													}
												}
												
												vsaaDetailObject.links.add(link);
											}
										}
									}
								}
							}							
							
							
							// Kept items are stored in document order, but their position values
							// can skip numbers.
							if(vsaaDetailObject.type != VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_NONE){
								newsEventsXML.getVsaaDetailDataObjects().add(vsaaDetailObject);
							}
						}
					}
				}
				
				// Runs only after every content has been processed without an exception.
				newsEventsXML.writeFileToDisk(context);
				
				// Reached only if the write did not throw, so the flag is cleared only after the
				// data is saved.
				NewsEventsXMLDownloader.this.updateVersionXML();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(HashMap<String, VersionFileDetail> result) {
			// Runs on the main thread after doInBackground, including when it caught an exception.
			NewsEventsXMLDownloader.this.parent.completeDownloads();
		}
	}
	
	/**
	 * Synchronized on this downloader instance. It always returns true, and the caller ignores the
	 * result.
	 */
	private synchronized boolean updateVersionXML(){
		// The cast needs context to be the VSAAApp instance; otherwise the ClassCastException is
		// caught in doInBackground.
		VSAAApp app = (VSAAApp)context;
		HashMap<String, VersionFileDetail> versionFileDetails = app.getVersionXML().getFileVersions();
		
		VersionFileDetail vfd = null;
		if(versionFileDetails != null){
			vfd = versionFileDetails.get("newsEvents");
		}
		
		if(vfd != null){
			// If the version data has no "newsEvents" entry, nothing is changed.
			vfd.shouldDownload = false;
		}
		return true;
	}

}
