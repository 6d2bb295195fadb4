/*
 * Downloads a channel's XML feed, turns each `content` entry into a `VSAADetailDataObject` and
 * saves the resulting `ChannelXML` to a `.ser` file in a directory named after `contentID`.
 * `downloadXML` rejects an empty URL and otherwise queues the request, and `downloadCompleted`
 * starts `ChannelXMLParser` only on HTTP 200. The parser's `doInBackground` does the XML and disk
 * work and returns a success flag, which `onPostExecute` turns into `downloadedSuccessfully` or
 * `downloadedWithError` on the `ChannelDetailActivity`. A rebuild is skipped when the server's
 * `last-updated` text equals the cached one. Image files are not fetched here; only their URLs and
 * planned local paths are recorded.
 */
package com.obnolix.vsaa.webservice;

import android.content.Context;
import android.os.AsyncTask;

import com.obnolix.vsaa.util.Util;
import com.obnolix.vsaa.util.XMLNode;
import com.obnolix.vsaa.util.XMLParser;
import com.obnolix.vsaa.vsallaccess.ChannelDetailActivity;
import com.obnolix.vsaa.webservice.bean.ChannelXML;
import com.obnolix.vsaa.webservice.bean.Link;
import com.obnolix.vsaa.webservice.bean.VSAADetailDataObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ChannelXMLDownloader implements VSAAXMLDownloader  {
	private Context context;
	private ChannelDetailActivity parent;
	/**
	 * `contentID` names both the save directory and the `.ser` file inside it, so two downloaders
	 * with the same ID share one cache.
	 */
	private String contentID, fileURL;

	public ChannelXMLDownloader(Context contextArg, ChannelDetailActivity parentArg, String contentIDArg, String urlArg){
		context = contextArg;
		parent = parentArg;
		contentID = contentIDArg;
		fileURL = urlArg;
	}

	@Override
	public void downloadXML() {
		// An empty or null URL fails at once, without queuing a request.
		if(fileURL == null || fileURL.equalsIgnoreCase("")){
			parent.downloadedWithError();
			return;
		}

		URLRequestBean request = new URLRequestBean(fileURL);
		request.setParent(this);
		URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
		schedular.addRequest(request);
	}

	@Override
	public void downloadCompleted(URLRequestBean request) {
		if(request.getHttpStatus() == 200){
			ChannelXMLParser channelParser = new ChannelXMLParser();
			channelParser.execute(request);
		}else{
			parent.downloadedWithError();
		}
	}

	@Override
	public void imageDownloadCompleted(URLRequestBean request) {
		//do nothing
	}

	@Override
	public void htmlDownloadCompleted(URLRequestBean request) {
		//do nothing
	}

	class ChannelXMLParser extends AsyncTask<URLRequestBean, Integer, Boolean>{
		@Override
		protected Boolean doInBackground(URLRequestBean... request) {
			try{
				URLRequestBean r = request[0];
				XMLParser xmlParser = new XMLParser(r.getResponseStream());
				XMLNode rootNode = xmlParser.parse();
				r.getResponseStream().close();

				//Create a directory with contentID 
				String fileSaveDic = Util.getChannelsXMLDataDirectoryPath(context) + contentID + "/";
				File saveDic = new File(fileSaveDic);
				if(! saveDic.exists())
					saveDic.mkdirs();

				// For example, with `contentID` "42" and a data path ending in "/channels/", the
				// file is "/channels/42/42.ser".
				String fileSavePath = fileSaveDic + contentID + ".ser";

				ChannelXML obj = new ChannelXML(fileSavePath);
				// The cached copy is loaded only so its last-updated date can be compared with the
				// server's value below.
				obj.readFileFromDisk(context);

				//Read last update date
				String serverUpdatedDate = null;
				XMLNode lastUpdatedNode = rootNode.getChildNodeWithName("last-updated");
				if(lastUpdatedNode != null){
					serverUpdatedDate = lastUpdatedNode.getValue();
					if(serverUpdatedDate != null)
						serverUpdatedDate = serverUpdatedDate.trim();
				}

				// `equalsIgnoreCase(null)` is false, so a cache with no stored date never matches.
				// A feed without a `last-updated` element leaves `serverUpdatedDate` null and
				// always forces a full rebuild.
				if(serverUpdatedDate != null && serverUpdatedDate.equalsIgnoreCase(obj.getLastUpdatedDate())){
					//The data on the server is not yet changed ignore and return
					return true;
				}

				//Otherwise parse the new data

				//Try to remove the old directory and recreate it
				saveDic = new File(fileSaveDic);
				saveDic.delete();
				saveDic.mkdirs();

				//Update with new data
				obj = new ChannelXML(fileSavePath);
				obj.setLastUpdatedDate(serverUpdatedDate);

				//Iterate through each child and parse the values
				XMLNode channelNode = rootNode.getChildNodeWithName("contents");
				if(channelNode != null){
					ArrayList<XMLNode> contentNodes = channelNode.getChildNodesWithName("content");
					if(contentNodes != null && ! contentNodes.isEmpty()){	
						int i = 0; //Used to make sure each item images file save path is unique
						for(XMLNode linkChildNode : contentNodes){
							VSAADetailDataObject linkObj = new VSAADetailDataObject();
							// Because `i` is incremented before any path is built, the first entry
							// gets position 0 but its files go under folder "1". The second entry
							// goes under "/channels/42/2/", and so on.
							linkObj.position = i;
							i++;
							HashMap<String, String> attributes = linkChildNode.getAttributes();
							String string = null;
							if(attributes != null){
								//ID Attribute
								string = attributes.get("id");
								if(string != null){
									string = string.trim();
									linkObj.Id = string;
								}
							}

							XMLNode typeNode = linkChildNode.getChildNodeWithName("type");
							if(typeNode != null){
								String typeValue = typeNode.getValue();//article or video or photo
								if(typeValue != null){
									typeValue = typeValue.trim();
									if(typeValue.equalsIgnoreCase("article")){
										linkObj.type = VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_ARTICLE;
										XMLNode articleNode = linkChildNode.getChildNodeWithName("article");
										if(articleNode != null){
											XMLNode bodyNode = articleNode.getChildNodeWithName("body");
											if(bodyNode != null){
												string = bodyNode.getValue();
												if(string != null){
													string = string.trim();
													linkObj.body = string;
												}
											}
										}
										
										XMLNode thumbnailNode = linkChildNode.getChildNodeWithName("thumbnail");
										if(thumbnailNode != null){
											string  = thumbnailNode.getValue();
											if(string != null){
												string = string.trim();
												linkObj.thumbnailURLs.add(string);
												String[] s = string.split("/");
												String tmpString = "";
												if(s.length > 0){
													tmpString = s[s.length-1];			
												}

												String thumbnailPath = fileSaveDic + i + "/" + tmpString;
												File dir = new File(fileSaveDic + i + "/");
												if(! dir.exists())
													dir.mkdirs();

												linkObj.thumbnailSavePaths.add(thumbnailPath);
											}
										}
									}else if (typeValue.equalsIgnoreCase("photo")){
										linkObj.type = VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_PHOTO;

										// Photo entries read up to three thumbnails from the
										// separate children `thumbnail1`, `thumbnail2` and
										// `thumbnail3` of a `thumbnails` element. They are added
										// to the lists in that order, so `thumbnailURLs` and
										// `thumbnailSavePaths` stay index-aligned.
										XMLNode thumbnailNode = linkChildNode.getChildNodeWithName("thumbnails");
										if(thumbnailNode != null){

											//Create directory
											File dir = new File(fileSaveDic + i + "/");
											if(! dir.exists())
												dir.mkdirs();

											XMLNode thumbnail1Node = thumbnailNode.getChildNodeWithName("thumbnail1");
											if(thumbnail1Node != null){
												string  = thumbnail1Node.getValue();
												if(string != null){
													string = string.trim();
													linkObj.thumbnailURLs.add(string);
													String[] s = string.split("/");
													String tmpString = "";
													if(s.length > 0){
														tmpString = s[s.length-1];			
													}

													String thumbnailPath = fileSaveDic + i + "/" + tmpString;
													linkObj.thumbnailSavePaths.add(thumbnailPath);

												}
											}

											XMLNode thumbnail2Node = thumbnailNode.getChildNodeWithName("thumbnail2");
											if(thumbnail2Node != null){
												string  = thumbnail2Node.getValue();
												if(string != null){
													string = string.trim();
													linkObj.thumbnailURLs.add(string);
													String[] s = string.split("/");
													String tmpString = "";
													if(s.length > 0){
														tmpString = s[s.length-1];			
													}

													String thumbnailPath = fileSaveDic + i + "/" + tmpString;
													linkObj.thumbnailSavePaths.add(thumbnailPath);

												}
											}

											XMLNode thumbnail3Node = thumbnailNode.getChildNodeWithName("thumbnail3");
											if(thumbnail3Node != null){
												string  = thumbnail3Node.getValue();
												if(string != null){
													string = string.trim();
													linkObj.thumbnailURLs.add(string);
													String[] s = string.split("/");
													String tmpString = "";
													if(s.length > 0){
														tmpString = s[s.length-1];			
													}

													String thumbnailPath = fileSaveDic + i + "/" + tmpString;
													linkObj.thumbnailSavePaths.add(thumbnailPath);

												}
											}
										}

										//Photos
										XMLNode photosNode = linkChildNode.getChildNodeWithName("photos");
										if(photosNode != null){
											XMLNode photoNode = photosNode.getChildNodeWithName("photo");
											if(photoNode != null){
												// Only the first `photo` element under `photos` is
												// read; each of its `url` children adds one
												// slideshow URL and a matching path in the entry's
												// `SlideShow` subfolder.
												ArrayList<XMLNode> photoURLNodes = photoNode.getChildNodesWithName("url");
												if(photoURLNodes != null && ! photoURLNodes.isEmpty()){
													for(XMLNode node : photoURLNodes){
														string = node.getValue();
														if(string != null){
															string = string.trim();
															linkObj.slideshowURLs.add(string);
															String tmpString = "";
															String[] s = string.split("/");
															if(s.length > 0){
																tmpString = s[s.length-1];
															}
															// For example, a slideshow URL ending in "p1.jpg"
															// for entry folder 3 maps to `fileSaveDic` +
															// "3/SlideShow/p1.jpg". Two URLs with the same last
															// segment would map to the same path.
															String slidshowPhotoPath = fileSaveDic + i + "/SlideShow/" + tmpString;
															File dir = new File(fileSaveDic + i + "/SlideShow/");
															if(! dir.exists())
																dir.mkdirs();

															linkObj.slideshowSavePaths.add(slidshowPhotoPath);
														}
													}
												}
											}
										}
									}else if(typeValue.equalsIgnoreCase("video")){
										linkObj.type = VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_VIDEO;
										// A video entry keeps its stream URL from a direct `url`
										// child and a single `thumbnail`, laid out like an
										// article's thumbnail.
										XMLNode videoNode = linkChildNode.getChildNodeWithName("url");
										if(videoNode != null){
											string = videoNode.getValue();
											if(string != null){
												string = string.trim();
												linkObj.videoURL = string;
											}
										}

										XMLNode thumbnailNode = linkChildNode.getChildNodeWithName("thumbnail");
										if(thumbnailNode != null){
											string  = thumbnailNode.getValue();
											if(string != null){
												string = string.trim();
												linkObj.thumbnailURLs.add(string);
												String[] s = string.split("/");
												String tmpString = "";
												if(s.length > 0){
													tmpString = s[s.length-1];			
												}

												String thumbnailPath = fileSaveDic + i + "/" + tmpString;

												File dir = new File(fileSaveDic + i + "/");
												if(! dir.exists())
													dir.mkdirs();

												linkObj.thumbnailSavePaths.add(thumbnailPath);

											}
										}
									}else {
										// Any type text other than article, photo or video is
										// marked NONE, and the check at the end of the loop drops
										// such entries.
										linkObj.type = VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_NONE;
									}
								}
							}
							//Title
							XMLNode titleNode = linkChildNode.getChildNodeWithName("title");
							if(titleNode != null){
								string = titleNode.getValue();
								if(string != null){
									string = string.trim();
									linkObj.title = string;
								}
							}

							// The fields from title through description are read the same way for
							// every entry type: each is trimmed and left at its default when the
							// element or its text is missing.
							XMLNode metricsTagNode = linkChildNode.getChildNodeWithName("metrics-tag");
							if(metricsTagNode != null){
								string = metricsTagNode.getValue();
								if(string != null){
									string = string.trim();
									linkObj.metricsTag = string;
								}
							}
							
							XMLNode metricsCategoryNode = linkChildNode.getChildNodeWithName("metrics-category");
							if(metricsCategoryNode != null){
								string = metricsCategoryNode.getValue();
								if(string != null){
									string = string.trim();
									linkObj.metricsCategory = string;
								}
							}
							
							XMLNode fbShareNode = linkChildNode.getChildNodeWithName("fb-share-url");
							if(fbShareNode != null){
								string = fbShareNode.getValue();
								if(string != null){
									string = string.trim();
									linkObj.fbShareURL = string;
								}
							}
							
							XMLNode emailURLNode = linkChildNode.getChildNodeWithName("email-url");
							if(emailURLNode != null){
								string = emailURLNode.getValue();
								if(string != null){
									string = string.trim();
									linkObj.emailURL = string;
								}
							}
							
							XMLNode twitterURLNode = linkChildNode.getChildNodeWithName("twitter-url");
							if(twitterURLNode != null){
								string = twitterURLNode.getValue();
								if(string != null){
									string = string.trim();
									linkObj.twitterURL = string;
								}
							}
							
							XMLNode descriptionNode = linkChildNode.getChildNodeWithName("description");
							if(descriptionNode != null){
								string = descriptionNode.getValue();
								if(string != null){
									string = string.trim();
									linkObj.description = string;
								}
							}

							XMLNode linksNode = linkChildNode.getChildNodeWithName("links");
							if(linksNode != null){
								ArrayList<XMLNode> childs = linksNode.getChildNodesWithName("link");
								if(childs != null && ! childs.isEmpty()){
									for(XMLNode child : childs){
										XMLNode nameNode = child.getChildNodeWithName("name");
										XMLNode urlNode = child.getChildNodeWithName("url");
										// A link is kept only when its `name` element has text;
										// `url` is optional and read only in that case, so a link
										// may end up with a null url.
										if(nameNode != null){
											Link lnkObj = new Link();
											string = nameNode.getValue();
											if(string != null){
												string = string.trim();
												lnkObj.name = string;

												//Check for URl only if name exist
												if(urlNode != null){
													string = urlNode.getValue();
													if(string != null){
														string = string.trim();
														lnkObj.url = string;
													}
												}

												linkObj.links.add(lnkObj);
											}
										}

									}
								}
							}
							
							// Dropped entries still consume a value of `i`, so folder numbers and
							// positions of kept entries can have gaps.
							if(linkObj.type != VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_NONE)
								obj.getVsaaDetailDataObjects().add(linkObj);
						}
					}			
				
				}// end if
				// The file is written even when `contents` is missing or empty, saving the new
				// date with no entries.
				obj.writeFileToDisk(context);
			}catch(Exception e){
				e.printStackTrace();
				// Any exception, including a failed write, reports failure; directories made
				// earlier in the run are left on disk.
				return false;
			}


			return true;
		}

		@Override
		protected void onPostExecute(Boolean successful) {
			// The flag is unboxed here; `doInBackground` returns only true or false, never null.
			if(successful)
				parent.downloadedSuccessfully();
			else
				parent.downloadedWithError();
		}
	}
}
