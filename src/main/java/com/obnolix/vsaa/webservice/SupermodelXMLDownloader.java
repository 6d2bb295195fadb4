/*
 * Downloads one supermodel's content XML through the shared request scheduler, parses it on a
 * background thread, and saves the result as a serialized SupermodelXML file in a directory named
 * after the content ID. downloadXML queues a request whose parent is this object, and the
 * scheduler's completion callback hands a 200 response to ChannelXMLParser. The parser reads the
 * stored copy first and stops early when the feed's last-updated value matches it; otherwise it
 * builds detail objects and stats/secrets, each with planned local save paths for its images, and
 * writes the new file. onPostExecute then reports success or error to the detail activity, and the
 * image and HTML callbacks are left empty.
 */
package com.obnolix.vsaa.webservice;

import android.content.Context;
import android.os.AsyncTask;

import com.obnolix.vsaa.util.Util;
import com.obnolix.vsaa.util.XMLNode;
import com.obnolix.vsaa.util.XMLParser;
import com.obnolix.vsaa.vsallaccess.SupermodelDetailActivity;
import com.obnolix.vsaa.webservice.bean.Link;
import com.obnolix.vsaa.webservice.bean.StatsAndSecrets;
import com.obnolix.vsaa.webservice.bean.SupermodelXML;
import com.obnolix.vsaa.webservice.bean.VSAADetailDataObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the parent of its URL request, so the scheduler calls back into downloadCompleted once
 * the feed has been fetched.
 */
public class SupermodelXMLDownloader implements VSAAXMLDownloader{

	/**
	 * Used to resolve the data directory and to read and write the serialized file, from the
	 * background thread as well.
	 */
	private Context context;
	/**
	 * Receives exactly one of downloadedSuccessfully or downloadedWithError per download attempt,
	 * on every path below.
	 */
	private SupermodelDetailActivity parent;
	private String fileURL;
	/**
	 * Names both the per-content directory and the .ser file inside it, so two downloaders with
	 * the same ID share the same files on disk.
	 */
	private String contentID;
	
	/**
	 * Only stores its arguments; nothing is fetched until downloadXML is called.
	 */
	public SupermodelXMLDownloader(Context context, SupermodelDetailActivity parent, String contentID, String fileURL){
		this.context = context;
		this.parent = parent;
		this.contentID = contentID;
		this.fileURL = fileURL;
	}
	
	@Override
	public void downloadXML() {
		// A null or empty URL fails at once, on the calling thread, without any request being
		// queued.
		if(this.fileURL == null || this.fileURL.equalsIgnoreCase("")){
			this.parent.downloadedWithError();
		}
		else{
			URLRequestBean requestBean = new URLRequestBean(this.fileURL);
			requestBean.setParent(this);
			// The scheduler is a shared instance, so this request is queued behind any others
			// already waiting.
			URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
			schedular.addRequest(requestBean);
		}
	}
	
	@Override
	public void downloadCompleted(URLRequestBean requestBean) {
		// Only status 200 is parsed; any other status, redirects included, is reported to the
		// activity as an error.
		if(requestBean.getHttpStatus() == 200){
			ChannelXMLParser parser = new ChannelXMLParser();
			// Parsing and disk work run in an AsyncTask so they stay off the thread that delivered
			// the callback.
			parser.execute(requestBean);
		}
		else{
			this.parent.downloadedWithError();
		}
	}

	/**
	 * Returns true when the stored file is current or was rewritten, and false when any exception
	 * is thrown while parsing or saving.
	 */
	class ChannelXMLParser extends AsyncTask<URLRequestBean, Integer, Boolean>{

		// Parse XML and store the relevant content on disk.
		// Last Updated Date Tag is used to sync content.
		@Override
		protected Boolean doInBackground(URLRequestBean... params) {
			// Any exception thrown inside this block, from parsing, file access or the disk write,
			// ends the task with false.
			try{
				URLRequestBean requestBean = params[0];
				
				XMLParser parser = new XMLParser(requestBean.getResponseStream());
				XMLNode rootNode = parser.parse();
				// The stream is closed only after parse has consumed it, because the parser reads
				// from it directly.
				requestBean.getResponseStream().close();
				
				// Gives a directory such as <data dir>/<contentID>/, with a trailing slash, so
				// later paths can simply append a folder or file name.
				String fileSaveDic = Util.getSupermodelsXMLDataDirectoryPath(SupermodelXMLDownloader.this.context) + SupermodelXMLDownloader.this.contentID + "/";
				File file = new File(fileSaveDic);
				if(!file.exists()){
					file.mkdirs();
				}
				String fileSavePath = fileSaveDic + SupermodelXMLDownloader.this.contentID + ".ser";
				// The old copy is read only so its last-updated value can be compared; its
				// contents are not merged into the new file.
				SupermodelXML oldSupermodelXML = new SupermodelXML(fileSavePath);
				oldSupermodelXML.readFileFromDisk(SupermodelXMLDownloader.this.context);
		
				
				// The value of last-updated date
				String lastUpdateDate = null;
				
				// Last-updated date
				XMLNode lastUpdatedNode = rootNode.getChildNodeWithName("last-updated");
				
				// A missing last-updated node or value leaves lastUpdateDate null, which skips the
				// comparison and forces a full rebuild on every download.
				if(lastUpdatedNode != null){
					lastUpdateDate = lastUpdatedNode.getValue();
					
					if(lastUpdateDate != null){
						lastUpdateDate = lastUpdateDate.trim();
					}
				}
				
				// Compare the new last updated date to the stored one.
				if(lastUpdateDate != null){
					// Matching values, compared ignoring case, mean the stored file is current, so
					// the task ends with success and writes nothing.
					if(lastUpdateDate.equalsIgnoreCase(oldSupermodelXML.getLastUpdatedDate())){
						return true;
					}
				}
				
				// The content directory is recreated before any per-item folders are made under
				// it.
				File newFile = new File(fileSaveDic);
				newFile.delete();
				newFile.mkdirs();
				
				// A fresh object is built for the same path, so the write at the end replaces the
				// old serialized file.
				SupermodelXML supermodelXML = new SupermodelXML(fileSavePath);
				// Stores the new value, possibly null, so the next download compares against it.
				supermodelXML.setLastUpdatedDate(lastUpdateDate);
				
				XMLNode contentsNode = rootNode.getChildNodeWithName("contents");
				if(contentsNode != null){
					ArrayList<XMLNode> contentNodes = contentsNode.getChildNodesWithName("content");
					
					// A contents node with no content children produces a file with no detail
					// objects, though stats and secrets may still be read.
					if(contentNodes != null && contentNodes.isEmpty() == false){
						int position = 0;
						for(XMLNode contentNode: contentNodes){
							// The next line post-increments position, so the object keeps the old
							// value while every folder path below uses the new one: the first
							// content gets position 0 and its files go under folder 1/.
							VSAADetailDataObject vsaaDetailObject = new VSAADetailDataObject();
							
							// Item Position & ID
							vsaaDetailObject.position = position++;
							// The id attribute is optional; without it the object's Id stays
							// unset.
							HashMap<String, String> attributes = contentNode.getAttributes();
							if(attributes!= null){
								String Id = attributes.get("id");
								if(Id != null){
									Id = Id.trim();
									vsaaDetailObject.Id = Id;
								}
							}
							
							// Content Type
							XMLNode contentTypeNode = contentNode.getChildNodeWithName("type");						
							if(contentTypeNode!= null){
								String contentType = contentTypeNode.getValue();
								if(contentType!= null){
									contentType = contentType.trim();
									// Type names are compared ignoring case after trimming, so
									// "Article" and " article " both take this branch.
									if(contentType.equalsIgnoreCase("article")){
										vsaaDetailObject.type = VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_ARTICLE;
										// Article Body
										XMLNode articleNode = contentNode.getChildNodeWithName("article");
										if(articleNode != null){
											XMLNode bodyNode = articleNode.getChildNodeWithName("body");
											if(bodyNode != null){
												String body = bodyNode.getValue();
												if(body != null){
													body = body.trim();
													vsaaDetailObject.body = body;
												}
											}
										}
										// Thumbnail URL
										XMLNode thumbnailURLNode = contentNode.getChildNodeWithName("thumbnail");							
										if(thumbnailURLNode != null){
											String thumbnailURL = thumbnailURLNode.getValue();
											if(thumbnailURL != null){
												thumbnailURL = thumbnailURL.trim();
												vsaaDetailObject.thumbnailURLs.add(thumbnailURL);
												
												String[] components = thumbnailURL.split("/");
												String thumbName = "";
												if(components.length > 0){
													thumbName = components[components.length-1];
												}
												// Only the planned save path is recorded here; no
												// image is downloaded by this class.
												String thumbSavePath = fileSaveDic + position + "/" + thumbName;
												
												File supermodelFile = new File(fileSaveDic + position + "/");
												if(!supermodelFile.exists()){
													supermodelFile.mkdirs();
												}
												// thumbnailURLs and thumbnailSavePaths grow
												// together, so the same index pairs a remote URL
												// with its local path.
												vsaaDetailObject.thumbnailSavePaths.add(thumbSavePath);
											}
										}
									}
									else if(contentType.equalsIgnoreCase("photo")){
										vsaaDetailObject.type = VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_PHOTO;										
										// Thumbnail URLs
										XMLNode thumbnailsNode = contentNode.getChildNodeWithName("thumbnails");							
										// The item folder is created once for all three
										// thumbnails, which share it.
										if(thumbnailsNode != null){
											{
												File supermodelFile = new File(fileSaveDic + position + "/");
												if(!supermodelFile.exists()){
													supermodelFile.mkdirs();
												}
											}
											// Each of thumbnail1 to thumbnail3 is optional, so the
											// lists may hold zero to three entries in that order.
											XMLNode thumbnail1Node = thumbnailsNode.getChildNodeWithName("thumbnail1");
											if(thumbnail1Node != null){
												String thumbnail1URL = thumbnail1Node.getValue();
												if(thumbnail1URL != null){
													thumbnail1URL = thumbnail1URL.trim();
													vsaaDetailObject.thumbnailURLs.add(thumbnail1URL);
													String[] components = thumbnail1URL.split("/");
													String thumbName = "";
													if(components.length > 0){
														thumbName = components[components.length-1];
													}
													String thumbSavePath = fileSaveDic + position + "/" + thumbName;
													vsaaDetailObject.thumbnailSavePaths.add(thumbSavePath);
												}
											}
											XMLNode thumbnail2Node = thumbnailsNode.getChildNodeWithName("thumbnail2");
											if(thumbnail2Node != null){
												String thumbnail2URL = thumbnail2Node.getValue();
												if(thumbnail2URL != null){
													thumbnail2URL = thumbnail2URL.trim();
													vsaaDetailObject.thumbnailURLs.add(thumbnail2URL);
													String[] components = thumbnail2URL.split("/");
													String thumbName = "";
													if(components.length > 0){
														thumbName = components[components.length-1];
													}
													String thumbSavePath = fileSaveDic + position + "/" + thumbName;
													vsaaDetailObject.thumbnailSavePaths.add(thumbSavePath);
												}
											}
											XMLNode thumbnail3Node = thumbnailsNode.getChildNodeWithName("thumbnail3");
											if(thumbnail3Node != null){
												String thumbnail3URL = thumbnail3Node.getValue();
												if(thumbnail3URL != null){
													thumbnail3URL = thumbnail3URL.trim();
													vsaaDetailObject.thumbnailURLs.add(thumbnail3URL);
													String[] components = thumbnail3URL.split("/");
													String thumbName = "";
													if(components.length > 0){
														thumbName = components[components.length-1];
													}
													String thumbSavePath = fileSaveDic + position + "/" + thumbName;
													vsaaDetailObject.thumbnailSavePaths.add(thumbSavePath);
												}
											}
										}
										// Slideshow tags
										XMLNode photosNode = contentNode.getChildNodeWithName("photos");							
										if(photosNode != null){
											// Only the first photo child of photos is read; all of
											// its url children become slideshow entries.
											XMLNode photoNode = photosNode.getChildNodeWithName("photo");
											if(photoNode != null){
												ArrayList<XMLNode> urlNodes = photoNode.getChildNodesWithName("url");
												if(urlNodes != null && urlNodes.isEmpty() == false){
													for(XMLNode node:urlNodes){
														String url = node.getValue();
														if(url != null){
															url = url.trim();
															vsaaDetailObject.slideshowURLs.add(url);
															
															String[] components = url.split("/");
															String slidShowPhotoName = "";
															if(components.length > 0){
																slidShowPhotoName = components[components.length-1];
															}
															// Slideshow images get their own SlideShow subfolder
															// inside the item's position folder, apart from its
															// thumbnails.
															String slidShowPhotoSavePath = fileSaveDic + position + "/SlideShow/" + slidShowPhotoName;
															
															File supermodelFile = new File(fileSaveDic + position + "/SlideShow/");
															if(!supermodelFile.exists()){
																supermodelFile.mkdirs();
															}
															// slideshowURLs and slideshowSavePaths are appended
															// in step, keeping their indexes aligned.
															vsaaDetailObject.slideshowSavePaths.add(slidShowPhotoSavePath);
														}
													}
												}
											}
										}
									}
									else if(contentType.equalsIgnoreCase("video")){
										// Video content stores its stream URL as given and plans a
										// local path only for the thumbnail.
										vsaaDetailObject.type = VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_VIDEO;
										// Video URL
										XMLNode videoURLNode = contentNode.getChildNodeWithName("url");
										if(videoURLNode != null){
											String videoURL = videoURLNode.getValue();
											if(videoURL != null){
												videoURL = videoURL.trim();
												vsaaDetailObject.videoURL = videoURL;
											}
										}
										
										// Thumbnail URL
										XMLNode thumbnailURLNode = contentNode.getChildNodeWithName("thumbnail");							
										if(thumbnailURLNode != null){
											String thumbnailURL = thumbnailURLNode.getValue();
											if(thumbnailURL != null){
												thumbnailURL = thumbnailURL.trim();
												vsaaDetailObject.thumbnailURLs.add(thumbnailURL);
												
												String[] components = thumbnailURL.split("/");
												String thumbName = "";
												if(components.length > 0){
													thumbName = components[components.length-1];
												}
												String thumbSavePath = fileSaveDic + position + "/" + thumbName;
												
												File supermodelFile = new File(fileSaveDic + position + "/");
												if(!supermodelFile.exists()){
													supermodelFile.mkdirs();
												}
												vsaaDetailObject.thumbnailSavePaths.add(thumbSavePath);
											}
										}
									}
									else{
										// Unknown type names are marked NONE, which keeps them out
										// of the saved list.
										vsaaDetailObject.type = VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_NONE;
									}
								}
							}
							
							// Title Element
							XMLNode titleNode = contentNode.getChildNodeWithName("title");
							if(titleNode != null){
								String title = titleNode.getValue();
								if(title != null){
									title = title.trim();
									vsaaDetailObject.title = title;
								}
							}
							
							// Metrics Tags
							// Metrics TAG
							XMLNode metricsTagNode = contentNode.getChildNodeWithName("metrics-tag");
							if(metricsTagNode != null){
								String metricsTag = metricsTagNode.getValue();
								if(metricsTag != null){
									metricsTag = metricsTag.trim();
									vsaaDetailObject.metricsTag = metricsTag;
								}
							}
							// Metrics Category
							XMLNode metricsCategoryNode = contentNode.getChildNodeWithName("metrics-category");
							if(metricsCategoryNode != null){
								String metricsCategory = metricsCategoryNode.getValue();
								if(metricsCategory != null){
									metricsCategory = metricsCategory.trim();
									vsaaDetailObject.metricsCategory = metricsCategory;
								}
							}
							
							// Sharing Tags
							// Facebook Share URL
							XMLNode fbShareURLNode = contentNode.getChildNodeWithName("fb-share-url");
							if(fbShareURLNode != null){
								String fbShareURL = fbShareURLNode.getValue();
								if(fbShareURL != null){
									fbShareURL = fbShareURL.trim();
									vsaaDetailObject.fbShareURL = fbShareURL;
								}
							}
							
							// Email URL
							XMLNode emailURLNode = contentNode.getChildNodeWithName("email-url");
							if(emailURLNode != null){
								String emailURL = emailURLNode.getValue();
								if(emailURL != null){
									emailURL = emailURL.trim();
									vsaaDetailObject.emailURL = emailURL;
								}
							}
							
							// Twitter URL
							XMLNode twitterURLNode = contentNode.getChildNodeWithName("twitter-url");
							if(twitterURLNode != null){
								String twitterURL = twitterURLNode.getValue();
								if(twitterURL != null){
									twitterURL = twitterURL.trim();
									vsaaDetailObject.twitterURL = twitterURL;
								}
							}
							
							// Description Tag
							XMLNode descriptionNode = contentNode.getChildNodeWithName("description");
							if(descriptionNode != null){
								String description = descriptionNode.getValue();
								if(description != null){
									description = description.trim();
									vsaaDetailObject.description = description;
								}
							}
							
							// Links Tag
							XMLNode linksNode = contentNode.getChildNodeWithName("links");
							if(linksNode != null){
								ArrayList<XMLNode> linkNodes = linksNode.getChildNodesWithName("link");
								if(linkNodes != null && linkNodes.isEmpty() == false){
									for(XMLNode linkNode: linkNodes){
										XMLNode nameNode = linkNode.getChildNodeWithName("name");
										XMLNode urlNode = linkNode.getChildNodeWithName("url");
										// A link is added only when its name has a value; a
										// missing url node still adds the link, with its url left
										// unset.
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
							
							// Items marked NONE are dropped, as are items with no type node unless
							// the object's starting type differs from NONE; position was still
							// advanced, so the saved list can skip numbers.
							if(vsaaDetailObject.type != VSAADetailDataObject.VSAA_DETAIL_OBJECT_TYPE_NONE){
								supermodelXML.getVsaaDetailDataObjects().add(vsaaDetailObject);
							}
						}
					}
				}
				// Stats and Secrets Tag
				XMLNode statsSecretNode = contentsNode != null ? contentsNode.getChildNodeWithName("stats-secret") : null;
				// stats-secret is looked up inside contents, so it is read only when the contents
				// node exists.
				if(statsSecretNode != null){
					StatsAndSecrets statsAndSecrets = new StatsAndSecrets();
					XMLNode thumbnailURLNode = statsSecretNode.getChildNodeWithName("thumbnail");							
					if(thumbnailURLNode != null){
						String thumbnailURL = thumbnailURLNode.getValue();
						if(thumbnailURL != null){
							thumbnailURL = thumbnailURL.trim();
							statsAndSecrets.thumbURL = thumbnailURL;
							
							String[] components = thumbnailURL.split("/");
							String thumbName = "";
							if(components.length > 0){
								thumbName = components[components.length-1];
							}
							// These thumbnails use a StatsSecrets folder in the content directory
							// rather than a numbered item folder.
							String thumbSavePath = fileSaveDic + "/StatsSecrets/" + thumbName;
							
							File supermodelFile = new File(fileSaveDic + "/StatsSecrets/");
							if(!supermodelFile.exists()){
								supermodelFile.mkdirs();
							}
							statsAndSecrets.thumbSavePath = thumbSavePath;
						}
					}
					XMLNode statsNode = statsSecretNode.getChildNodeWithName("stats");
					if(statsNode != null){
						ArrayList<XMLNode> questions = statsNode.getChildNodesWithName("question");
						if(questions != null && questions.isEmpty() == false){
							for(XMLNode question: questions){
								XMLNode questNode = question.getChildNodeWithName("quest");
								XMLNode answerNode = question.getChildNodeWithName("answer");
								// A question is kept only when both quest and answer nodes exist,
								// though either value may still be null.
								if(questNode != null && answerNode != null){
									String quest = questNode.getValue();
									String answer = answerNode.getValue();
									
									if(quest != null){
										quest = quest.trim();
									}
									if(answer != null){
										answer = answer.trim();
									}
									
									// Questions and answers are appended in pairs, so the same
									// index in both lists belongs to one question.
									statsAndSecrets.statsQuestions.add(quest);
									statsAndSecrets.statsAnswers.add(answer);
								}
							}
						}
					}
					
					XMLNode secretsNode = statsSecretNode.getChildNodeWithName("secrets");
					if(secretsNode != null){
						ArrayList<XMLNode> questions = secretsNode.getChildNodesWithName("question");
						if(questions != null && questions.isEmpty() == false){
							for(XMLNode question: questions){
								XMLNode questNode = question.getChildNodeWithName("quest");
								XMLNode answerNode = question.getChildNodeWithName("answer");
								if(questNode != null && answerNode != null){
									String quest = questNode.getValue();
									String answer = answerNode.getValue();
									
									if(quest != null){
										quest = quest.trim();
									}
									if(answer != null){
										answer = answer.trim();
									}
									
									// Secrets follow the same paired-list rule as stats.
									statsAndSecrets.secretsQuestions.add(quest);
									statsAndSecrets.secretsAnswers.add(answer);
								}
							}
						}
					}
					// Stats and secrets are set only when a stats-secret node exists; otherwise
					// the new object keeps whatever its constructor gives it.
					supermodelXML.setStatsAndSecrets(statsAndSecrets);
				}
				// The whole new file is written in one step after parsing, so a parse failure
				// above leaves the old .ser file untouched.
				supermodelXML.writeFileToDisk(SupermodelXMLDownloader.this.context);
				
			}
			catch(Exception e){
				// The failure is printed and turned into false, which onPostExecute reports as an
				// error.
				e.printStackTrace();
				return false;
			}
			// Reached only after the new file has been written; the up-to-date case has already
			// returned true above.
			return true;
		}
		
		/**
		 * AsyncTask runs this on the main thread, so the activity can update its views directly
		 * from these callbacks.
		 */
		@Override
		protected void onPostExecute(Boolean result) {
			if(result){
				SupermodelXMLDownloader.this.parent.downloadedSuccessfully();
			}
			else{
				SupermodelXMLDownloader.this.parent.downloadedWithError();
			}
		}
	}

	/**
	 * Empty because this downloader queues no image requests.
	 */
	@Override
	public void imageDownloadCompleted(URLRequestBean requestBean) {
	}

	/**
	 * Empty because this downloader queues no HTML requests.
	 */
	@Override
	public void htmlDownloadCompleted(URLRequestBean requestBean) {
	}
}
