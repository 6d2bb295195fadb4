/*
 * Downloads the home XML, parses it on a background task into a HomeXML bean, and queues follow-up
 * downloads for each background image, content thumbnail and HTML page it names. downloadXML
 * queues the XML request, and downloadCompleted starts HomeXMLParser. The parser also writes a few
 * values to the "settings" preferences, persists the bean, marks the "home" version entry and
 * hands the bean to the application object. Each finished image or HTML request comes back through
 * imageDownloadCompleted or htmlDownloadCompleted, whose saver task writes the file and bumps
 * downloadedImagePlusHTMLCount. The parent's completeDownloads runs when parsing is done and the
 * saved count equals the scheduled count, or directly when there is no URL or the XML response is
 * not HTTP 200.
 */
package com.obnolix.vsaa.webservice;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.util.HTMLSaver;
import com.obnolix.vsaa.util.ImageSaver;
import com.obnolix.vsaa.util.Util;
import com.obnolix.vsaa.util.WebserviceURLProvider;
import com.obnolix.vsaa.util.XMLNode;
import com.obnolix.vsaa.util.XMLParser;
import com.obnolix.vsaa.webservice.bean.HomeContent;
import com.obnolix.vsaa.webservice.bean.HomeXML;
import com.obnolix.vsaa.webservice.bean.VersionFileDetail;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

public class HomeXMLDownloader implements VSAAXMLDownloader {

	/**
	 * Cast to VSAAApp by the parser and by updateVersionXML, so it must be the application object;
	 * also used for resources, preferences and data directory paths.
	 */
	private Context context;
	
	/**
	 * Receives completeDownloads once the home XML and every file it scheduled are finished, or
	 * when the download cannot start.
	 */
	private InitialXMLDownloader parent;
	
	/**
	 * Number of image and HTML requests the parser queued. Starts at Integer.MAX_VALUE so a saver
	 * that finishes before parsing ends cannot match downloadedImagePlusHTMLCount; the parser
	 * overwrites it with the real count, also when it fails.
	 */
	private int imagePlusHTMLCount;
	/**
	 * Incremented once per finished image or HTML request whether or not its response was saved,
	 * so failed file downloads still count toward completion.
	 */
	private int downloadedImagePlusHTMLCount;
	
	/**
	 * Set by the parser's onPostExecute; the savers may only report completion after it is true.
	 */
	private boolean isXMLParsed;
	/**
	 * Set by whichever of the three onPostExecute methods first sees the counts match, so the
	 * others skip calling completeDownloads.
	 */
	private boolean calledToParent;
	
	public HomeXMLDownloader(Context context, InitialXMLDownloader parent){
		this.context = context;
		this.parent = parent;
		this.imagePlusHTMLCount = Integer.MAX_VALUE;
	}
	
	/**
	 * Queues the home XML request with this object as its parent; downloadCompleted handles the
	 * response. When WebserviceURLProvider yields no URL, nothing is queued and the parent is told
	 * at once that this download is complete.
	 */
	@Override
	public void downloadXML(){
		String url = WebserviceURLProvider.getHomeXMLURL(this.context);
		if(url != null){
			URLRequestBean requestBean = new URLRequestBean(url);
			requestBean.setParent(this);
			URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
			schedular.addRequest(requestBean);
		}
		else{
			this.parent.completeDownloads();
		}
	}
	
	/**
	 * Any status other than HTTP 200 ends this download without parsing, so no files are scheduled
	 * and the counters are never consulted. On 200, parsing and all follow-up scheduling move into
	 * HomeXMLParser.
	 */
	@Override
	public void downloadCompleted(URLRequestBean requestBean){
		if(requestBean.getHttpStatus() == HttpURLConnection.HTTP_OK){
			HomeXMLParser parser = new HomeXMLParser();
			parser.execute(requestBean);
		}
		else{
			this.parent.completeDownloads();
		}
	}
	
	/**
	 * Each finished image request is written by its own background task, which counts it and may
	 * end the whole run.
	 */
	@Override
	public void imageDownloadCompleted(URLRequestBean requestBean){
		HomeImageSaver imageSaver = new HomeImageSaver();
		imageSaver.execute(requestBean);
	}
	
	/**
	 * Each finished HTML request is written by its own background task, counted the same way as
	 * images.
	 */
	@Override
	public void htmlDownloadCompleted(URLRequestBean requestBean){
		HomeHTMLSaver htmlSaver = new HomeHTMLSaver();
		htmlSaver.execute(requestBean);
	}
	
	class HomeXMLParser extends AsyncTask<URLRequestBean, Integer, String>{
		/**
		 * Builds the HomeXML bean from the response tree. count tracks every request handed to the
		 * scheduler and ends up in imagePlusHTMLCount; requests are queued while parsing
		 * continues, so some savers may finish before this task does.
		 */
		@Override
		protected String doInBackground(URLRequestBean... params) {
			int count = 0;
			try{
				
				URLRequestBean requestBean = params[0];
								
				XMLParser parser = new XMLParser(requestBean.getResponseStream());
				XMLNode rootNode = parser.parse();
				// The whole tree is in memory after parse, so the response stream can be closed
				// before any values are read.
				requestBean.getResponseStream().close();
				
				HomeXML homeXML = new HomeXML();
								
				//Get the Background Image URLs
				XMLNode imageParentNode = rootNode.getChildNodeWithName("bg-image");
				ArrayList<XMLNode> imageNodes = null;
				if(imageParentNode != null){
					imageNodes = imageParentNode.getChildNodesWithName("url");
				}
				if(imageNodes != null){
					// Each url node with a value queues one image request and adds one to count;
					// nodes without a value are skipped. The file name is the last "/" segment:
					// "cdn/img/bg1.jpg" splits into cdn, img, bg1.jpg, giving the imagery
					// directory path with "bg1.jpg" appended and no separator added.
					for(XMLNode imageNode : imageNodes){
						String bgImageURL = imageNode.getValue();
						
						if(bgImageURL != null){
							bgImageURL = bgImageURL.trim();
							
							homeXML.getBgImageURLs().add(bgImageURL);
							
							URLRequestBean imageRequestBean = new URLRequestBean(bgImageURL);
							
							String[] compnents = bgImageURL.split("/");
							String bgImageName = "";
							// String.split drops trailing empty strings, so "a/b/" yields "b", and
							// a URL made only of slashes gives an empty array, leaving the name
							// "".
							if(compnents.length > 0){
								bgImageName = compnents[compnents.length - 1];
							}
							
							String bgImageSavePath = new StringBuilder(String.valueOf(Util.getHomeImageryImagesDataDirectoryPath(HomeXMLDownloader.this.context)))
							.append(bgImageName)
							.toString();
							
							// Save paths are appended in the same order as the URLs, so index i of
							// both lists refers to the same image.
							homeXML.getBgImageSavePaths().add(bgImageSavePath);
							
							imageRequestBean.setImageSavePath(bgImageSavePath);
							imageRequestBean.setParent(HomeXMLDownloader.this);
							
							URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
							schedular.addRequest(imageRequestBean);
							
							count++;
						}
					}
				}

				// Each of the eight colors stays null unless its node exists under
				// theme-font-colors and then dark-theme or light-theme; a null value falls back to
				// the app's color resource below.
				String darkPageTitle = null;
				String darkSectionTitle = null;
				String darkRegularText = null;
				String darkShareText = null;
				String lightPageTitle = null;
				String lightSectionTitle = null;
				String lightRegularText = null;
				String lightShareText = null;
				XMLNode themeFontNode = rootNode.getChildNodeWithName("theme-font-colors");
				if(themeFontNode != null){
					XMLNode darkNode = themeFontNode.getChildNodeWithName("dark-theme");
					if(darkNode != null){
						XMLNode darkPageTitleNode = darkNode.getChildNodeWithName("page-titles");
						darkPageTitle = darkPageTitleNode.getValue();
						
						XMLNode darkSectionTitleNode = darkNode.getChildNodeWithName("section-titles");
						darkSectionTitle = darkSectionTitleNode.getValue();
						
						XMLNode darkRegularTextNode = darkNode.getChildNodeWithName("regular-text");
						darkRegularText = darkRegularTextNode.getValue();
						
						XMLNode darkShareTextNode = darkNode.getChildNodeWithName("share-text");
						darkShareText = darkShareTextNode.getValue();
					}
					XMLNode lightNode = themeFontNode.getChildNodeWithName("light-theme");
					if(lightNode != null){
						XMLNode lightPageTitleNode = lightNode.getChildNodeWithName("page-titles");
						lightPageTitle = lightPageTitleNode.getValue();
						
						XMLNode lightSectionTitleNode = lightNode.getChildNodeWithName("section-titles");
						lightSectionTitle = lightSectionTitleNode.getValue();
						
						XMLNode lightRegularTextNode = lightNode.getChildNodeWithName("regular-text");
						lightRegularText = lightRegularTextNode.getValue();
						
						XMLNode lightShareTextNode = lightNode.getChildNodeWithName("share-text");
						lightShareText = lightShareTextNode.getValue();
					}
				}
				
				// A value from the XML is trimmed and given a leading "#", so " 1A2B3C " becomes
				// "#1A2B3C"; a resource fallback is stored as getString returns it. Each of the
				// eight keys is put into the theme color map either way.
				if(darkPageTitle != null){
					darkPageTitle = darkPageTitle.trim();
					darkPageTitle = "#" + darkPageTitle;
				}
				else{
					darkPageTitle = HomeXMLDownloader.this.context.getResources().getString(R.color.color_theme_dark_page_title);
				}
				homeXML.getThemeColors().put("theme-dark-page-title", darkPageTitle);
				
				if(darkSectionTitle != null){
					darkSectionTitle = darkSectionTitle.trim();
					darkSectionTitle = "#" + darkSectionTitle;
				}
				else{
					darkSectionTitle = HomeXMLDownloader.this.context.getResources().getString(R.color.color_theme_dark_section_title);
				}
				homeXML.getThemeColors().put("theme-dark-section-title", darkSectionTitle);
				
				if(darkRegularText != null){
					darkRegularText = darkRegularText.trim();
					darkRegularText = "#" + darkRegularText;
				}
				else{
					darkRegularText = HomeXMLDownloader.this.context.getResources().getString(R.color.color_theme_dark_regular_text);
				}
				homeXML.getThemeColors().put("theme-dark-regular-text", darkRegularText);
				
				if(darkShareText != null){
					darkShareText = darkShareText.trim();
					darkShareText = "#" + darkShareText;
				}
				else{
					darkShareText = HomeXMLDownloader.this.context.getResources().getString(R.color.color_theme_dark_share_text);
				}
				homeXML.getThemeColors().put("theme-dark-share-text", darkShareText);
				
				if(lightPageTitle != null){
					lightPageTitle = lightPageTitle.trim();
					lightPageTitle = "#" + lightPageTitle;
				}
				else{
					lightPageTitle = HomeXMLDownloader.this.context.getResources().getString(R.color.color_theme_light_page_title);
				}
				homeXML.getThemeColors().put("theme-light-page-title", lightPageTitle);
				
				if(lightSectionTitle != null){
					lightSectionTitle = lightSectionTitle.trim();
					lightSectionTitle = "#" + lightSectionTitle;
				}
				else{
					lightSectionTitle = HomeXMLDownloader.this.context.getResources().getString(R.color.color_theme_light_section_title);
				}
				homeXML.getThemeColors().put("theme-light-section-title", lightSectionTitle);
				
				if(lightRegularText != null){
					lightRegularText = lightRegularText.trim();
					lightRegularText = "#" + lightRegularText;
				}
				else{
					lightRegularText = HomeXMLDownloader.this.context.getResources().getString(R.color.color_theme_light_regular_text);
				}
				homeXML.getThemeColors().put("theme-light-regular-text", lightRegularText);
				
				if(lightShareText != null){
					lightShareText = lightShareText.trim();
					lightShareText = "#" + lightShareText;
				}
				else{
					lightShareText = HomeXMLDownloader.this.context.getResources().getString(R.color.color_theme_light_share_text);
				}
				homeXML.getThemeColors().put("theme-light-share-text", lightShareText);
				
				// Each content node becomes one HomeContent; its thumbnail requests are queued
				// while its fields are read.
				XMLNode homeContentParentNode = rootNode.getChildNodeWithName("contents");
				if(homeContentParentNode != null){
					ArrayList<XMLNode> homeContentNodes = homeContentParentNode.getChildNodesWithName("content");
					if(homeContentNodes != null && !homeContentNodes.isEmpty()){
						for(XMLNode homeContentNode : homeContentNodes){
							HomeContent homeContent = new HomeContent();
							
							// The type is trimmed, and a content-type node with no value becomes
							// "NONE" so the entry is dropped at the end of the loop; both that
							// check and the PHOTO-SET check ignore case.
							XMLNode contentTypeNode = homeContentNode.getChildNodeWithName("content-type");
							if(contentTypeNode != null){
								String contentType = contentTypeNode.getValue();
								if(contentType != null){
									contentType = contentType.trim();
								}
								else{
									contentType = "NONE";
								}
								homeContent.contentType = contentType;
							}
							
							// Section, channel id and content id are copied trimmed; a node with
							// no value stores null, and a missing node leaves the field as
							// HomeContent sets it.
							XMLNode sectionNode = homeContentNode.getChildNodeWithName("section");
							if(sectionNode != null){
								String section = sectionNode.getValue();
								if(section != null){
									section = section.trim();
								}
								homeContent.section = section;
							}
							
							XMLNode channelIdNode = homeContentNode.getChildNodeWithName("channel-id");
							if(channelIdNode != null){
								String channelId = channelIdNode.getValue();
								if(channelId != null){
									channelId = channelId.trim();
								}
								homeContent.channelId = channelId;
							}
							
							XMLNode contentIDNode = homeContentNode.getChildNodeWithName("content-id");
							if(contentIDNode != null){
								String contentId = contentIDNode.getValue();
								if(contentId != null){
									contentId = contentId.trim();
								}
								homeContent.contentId = contentId;
							}
							
							// PHOTO-SET reads up to three URLs from thumbnails/thumbnail1..3/url;
							// any other type reads a single thumbnail/url. Each URL found queues
							// one image request saved under the content data directory, named by
							// its last "/" segment, and adds one to count.
							if(homeContent.contentType.equalsIgnoreCase("PHOTO-SET")){
								XMLNode thumbnailsNode = homeContentNode.getChildNodeWithName("thumbnails");
								if(thumbnailsNode != null){
									XMLNode thumbnail1Node = thumbnailsNode.getChildNodeWithName("thumbnail1");
									if(thumbnail1Node != null){
										XMLNode thumbnail1URLNode = thumbnail1Node.getChildNodeWithName("url");
										String thumbnail1URL = null;
										if(thumbnail1URLNode != null){
											thumbnail1URL = thumbnail1URLNode.getValue();
										}
										if(thumbnail1URL != null){
											thumbnail1URL = thumbnail1URL.trim();
						
											homeContent.thumbnailURLs.add(thumbnail1URL);
											
											URLRequestBean imageRequestBean = new URLRequestBean(thumbnail1URL);
											
											String[] compnents = thumbnail1URL.split("/");
											String thumbnail1Name = "";
											if(compnents.length > 0){
												thumbnail1Name = compnents[compnents.length - 1];
											}
											
											String thumbnail1SavePath = new StringBuilder(String.valueOf(Util.getHomeContentDataDirectoryPath(HomeXMLDownloader.this.context)))
											.append(thumbnail1Name)
											.toString();
											
											// URL and save path are appended together, keeping the
											// two thumbnail lists index-aligned.
											homeContent.thumbnailSavePaths.add(thumbnail1SavePath);
											
											imageRequestBean.setImageSavePath(thumbnail1SavePath);
											imageRequestBean.setParent(HomeXMLDownloader.this);
											
											URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
											schedular.addRequest(imageRequestBean);
											
											count++;
										}
									}
									
									// Handled independently of thumbnail1, so a missing first
									// thumbnail does not stop the second from being read.
									XMLNode thumbnail2Node = thumbnailsNode.getChildNodeWithName("thumbnail2");
									if(thumbnail2Node != null){
										XMLNode thumbnail2URLNode = thumbnail2Node.getChildNodeWithName("url");
										String thumbnail2URL = null;
										if(thumbnail2URLNode != null){
											thumbnail2URL = thumbnail2URLNode.getValue();
										}
										if(thumbnail2URL != null){
											thumbnail2URL = thumbnail2URL.trim();
						
											homeContent.thumbnailURLs.add(thumbnail2URL);
											
											URLRequestBean imageRequestBean = new URLRequestBean(thumbnail2URL);
											
											String[] compnents = thumbnail2URL.split("/");
											String thumbnail2Name = "";
											if(compnents.length > 0){
												thumbnail2Name = compnents[compnents.length - 1];
											}
											
											String thumbnail2SavePath = new StringBuilder(String.valueOf(Util.getHomeContentDataDirectoryPath(HomeXMLDownloader.this.context)))
											.append(thumbnail2Name)
											.toString();
											
											homeContent.thumbnailSavePaths.add(thumbnail2SavePath);
											
											imageRequestBean.setImageSavePath(thumbnail2SavePath);
											imageRequestBean.setParent(HomeXMLDownloader.this);
											
											URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
											schedular.addRequest(imageRequestBean);
											
											count++;
										}
									}
									
									// Third and last thumbnail read for a photo set; any further
									// thumbnail nodes are ignored.
									XMLNode thumbnail3Node = thumbnailsNode.getChildNodeWithName("thumbnail3");
									if(thumbnail3Node != null){
										XMLNode thumbnail3URLNode = thumbnail3Node.getChildNodeWithName("url");
										String thumbnail3URL = null;
										if(thumbnail3URLNode != null){
											thumbnail3URL = thumbnail3URLNode.getValue();
										}
										if(thumbnail3URL != null){
											thumbnail3URL = thumbnail3URL.trim();
						
											homeContent.thumbnailURLs.add(thumbnail3URL);
											
											URLRequestBean imageRequestBean = new URLRequestBean(thumbnail3URL);
											
											String[] compnents = thumbnail3URL.split("/");
											String thumbnail3Name = "";
											if(compnents.length > 0){
												thumbnail3Name = compnents[compnents.length - 1];
											}
											
											String thumbnail3SavePath = new StringBuilder(String.valueOf(Util.getHomeContentDataDirectoryPath(HomeXMLDownloader.this.context)))
											.append(thumbnail3Name)
											.toString();
											
											homeContent.thumbnailSavePaths.add(thumbnail3SavePath);
											
											imageRequestBean.setImageSavePath(thumbnail3SavePath);
											imageRequestBean.setParent(HomeXMLDownloader.this);
											
											URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
											schedular.addRequest(imageRequestBean);
											
											count++;
										}
									}
								}
							}
							else{
								// Non-photo-set content has at most one thumbnail; with no url
								// value nothing is queued and count is unchanged.
								XMLNode thumbnailNode = homeContentNode.getChildNodeWithName("thumbnail");
								if(thumbnailNode != null){
									XMLNode thumbnailURLNode = thumbnailNode.getChildNodeWithName("url");
									String thumbnailURL = null;
									if(thumbnailURLNode != null){
										thumbnailURL = thumbnailURLNode.getValue();
									}
									if(thumbnailURL != null){
										thumbnailURL = thumbnailURL.trim();
					
										homeContent.thumbnailURLs.add(thumbnailURL);
										
										URLRequestBean imageRequestBean = new URLRequestBean(thumbnailURL);
										
										String[] compnents = thumbnailURL.split("/");
										String thumbnailName = "";
										if(compnents.length > 0){
											thumbnailName = compnents[compnents.length - 1];
										}
										
										String thumbnailSavePath = new StringBuilder(String.valueOf(Util.getHomeContentDataDirectoryPath(HomeXMLDownloader.this.context)))
										.append(thumbnailName)
										.toString();
										
										homeContent.thumbnailSavePaths.add(thumbnailSavePath);
										
										imageRequestBean.setImageSavePath(thumbnailSavePath);
										imageRequestBean.setParent(HomeXMLDownloader.this);
										
										URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
										schedular.addRequest(imageRequestBean);
										
										count++;
									}
								}
							}
							
							// Title, description and link text follow the same rule: trimmed when
							// present, null when the node has no value.
							XMLNode titleNode = homeContentNode.getChildNodeWithName("title");
							if(titleNode != null){
								String title = titleNode.getValue();
								if(title != null){
									title = title.trim();
								}
								homeContent.title = title;
							}
							
							XMLNode descNode = homeContentNode.getChildNodeWithName("description");
							if(descNode != null){
								String description = descNode.getValue();
								if(description != null){
									description = description.trim();
								}
								homeContent.description = description;
							}
							
							XMLNode linkTextNode = homeContentNode.getChildNodeWithName("link-text");
							if(linkTextNode != null){
								String linkText = linkTextNode.getValue();
								if(linkText != null){
									linkText = linkText.trim();
								}
								homeContent.linkText = linkText;
							}
							
							// Only entries whose type is not NONE are kept, but their thumbnail
							// requests were already queued, so those images are still downloaded
							// and counted.
							if(!homeContent.contentType.equalsIgnoreCase("NONE")){
								homeXML.getHomeContents().add(homeContent);
							}
						}
					}
				}				

				// The sharing flag and the three store URLs are trimmed, set on the bean and put
				// into the private "settings" preferences; the single commit below writes them
				// together, and an absent node leaves its stored value as it was.
				SharedPreferences.Editor settingsEditor = HomeXMLDownloader.this.context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
			
				XMLNode twitterSharingNode = rootNode.getChildNodeWithName("twitter-sharing");
				String twitterSharingAllowed = null;
				if(twitterSharingNode != null){
					twitterSharingAllowed = twitterSharingNode.getValue();
				}
				if(twitterSharingAllowed != null){
					twitterSharingAllowed = twitterSharingAllowed.trim();

					homeXML.setTwitterSharing(twitterSharingAllowed);
					settingsEditor.putString("twitter-sharing", twitterSharingAllowed);
				}
			
				XMLNode appStoreURLiPhoneNode = rootNode.getChildNodeWithName("appstore-url-iphone");
				String appStoreURLiPhone = null;
				if(appStoreURLiPhoneNode != null){
					appStoreURLiPhone = appStoreURLiPhoneNode.getValue();
				}
				if(appStoreURLiPhone != null){
					appStoreURLiPhone = appStoreURLiPhone.trim();

					homeXML.setAppstoreURLiPhone(appStoreURLiPhone);
					settingsEditor.putString("appstore-url-iphone", appStoreURLiPhone);
				}
			
				XMLNode appstoreURLiPadNode = rootNode.getChildNodeWithName("appstore-url-ipad");
				String appStoreURLiPad = null;
				if(appstoreURLiPadNode != null){
					appStoreURLiPad = appstoreURLiPadNode.getValue();
				}
				if(appStoreURLiPad != null){
					appStoreURLiPad = appStoreURLiPad.trim();

					homeXML.setAppstoreURLiPad(appStoreURLiPad);
					settingsEditor.putString("appstore-url-ipad", appStoreURLiPad);
				}
			
				XMLNode marketURLAndroidNode = rootNode.getChildNodeWithName("android-market-url");
				String marketURLAndroid = null;
				if(marketURLAndroidNode != null){
					marketURLAndroid = marketURLAndroidNode.getValue();
				}
				if(marketURLAndroid != null){
					marketURLAndroid = marketURLAndroid.trim();

					homeXML.setMarketURLAndroid(marketURLAndroid);
					settingsEditor.putString("android-market-url", marketURLAndroid);
				}
			
				settingsEditor.commit();
			
				// Three pages, "privacy-security", "california-privacy" and
				// "siteterms-conditions", each become an HTML request saved in the home XML data
				// directory under their last URL segment, and each adds one to count.
				XMLNode privacyNode = rootNode.getChildNodeWithName("privacy-security");
				String privacyURL = null;
				if(privacyNode != null){
					privacyURL = privacyNode.getValue();
				}
				if(privacyURL != null){
					privacyURL = privacyURL.trim();

					homeXML.setPrivacySecurityURL(privacyURL);
				
					String[] components = privacyURL.split("/");
					String privacyHTMLName = "";
					if(components.length > 0){
						privacyHTMLName = components[components.length - 1];
					}
					String privacySavePath = new StringBuilder(String.valueOf(Util.getHomeXMLDataDirectoryPath(HomeXMLDownloader.this.context)))
					.append(privacyHTMLName)
					.toString();
				
					homeXML.setPrivacySecuritySavePath(privacySavePath);
				
					URLRequestBean privacyRequestBean = new URLRequestBean(privacyURL);
					privacyRequestBean.setHtmlSavePath(privacySavePath);
					privacyRequestBean.setParent(HomeXMLDownloader.this);
				
					URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
					schedular.addRequest(privacyRequestBean);
				
					count++;
				}
			
				XMLNode californiaNode = rootNode.getChildNodeWithName("california-privacy");
				String californiaPrivacyURL = null;
				if(californiaNode != null){
					californiaPrivacyURL = californiaNode.getValue();
				}
				if(californiaPrivacyURL != null){
					californiaPrivacyURL = californiaPrivacyURL.trim();

					homeXML.setCaliforniaPrivacyURL(californiaPrivacyURL);
				
					String[] components = californiaPrivacyURL.split("/");
					String californiaPrivacyHTMLName = "";
					if(components.length > 0){
						californiaPrivacyHTMLName = components[components.length - 1];
					}
					String californiaPrivacySavePath = new StringBuilder(String.valueOf(Util.getHomeXMLDataDirectoryPath(HomeXMLDownloader.this.context)))
					.append(californiaPrivacyHTMLName)
					.toString();

					homeXML.setCaliforniaPrivacySavePath(californiaPrivacySavePath);
				
					URLRequestBean californiaRequestBean = new URLRequestBean(californiaPrivacyURL);
					californiaRequestBean.setHtmlSavePath(californiaPrivacySavePath);
					californiaRequestBean.setParent(HomeXMLDownloader.this);
				
					URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
					schedular.addRequest(californiaRequestBean);
				
					count++;
				}
			
				XMLNode siteTermsNode = rootNode.getChildNodeWithName("siteterms-conditions");
				String siteTermsURL = null;
				if(siteTermsNode != null){
					siteTermsURL = siteTermsNode.getValue();
				}
				if(siteTermsURL != null){
					siteTermsURL = siteTermsURL.trim();

					homeXML.setSitetermsConditionsURL(siteTermsURL);
				
					String[] components = siteTermsURL.split("/");
					String siteTermsHTMLName = "";
					if(components.length > 0){
						siteTermsHTMLName = components[components.length - 1];
					}
					String siteTermsSavePath = new StringBuilder(String.valueOf(Util.getHomeXMLDataDirectoryPath(HomeXMLDownloader.this.context)))
					.append(siteTermsHTMLName)
					.toString();
				
					homeXML.setSitetermsConditionsSavePath(siteTermsSavePath);
				
					URLRequestBean siteTermsRequestBean = new URLRequestBean(siteTermsURL);
					siteTermsRequestBean.setHtmlSavePath(siteTermsSavePath);
					siteTermsRequestBean.setParent(HomeXMLDownloader.this);
				
					URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
					schedular.addRequest(siteTermsRequestBean);
				
					count++;
				}
				
				// Published only after all scheduling, so until now MAX_VALUE kept every saver
				// from reporting; a saver that already finished leaves the final check to this
				// task's onPostExecute.
				HomeXMLDownloader.this.imagePlusHTMLCount = count;
			
				//Persist File
				if(homeXML.writeFileToDisk(HomeXMLDownloader.this.context)){
					HomeXMLDownloader.this.updateVersionXML();
				}
			
				((VSAAApp) HomeXMLDownloader.this.context).setHomeXML(homeXML);
			}
			catch(Exception ex){
				// Any failure during parsing is only logged. The requests scheduled so far are
				// stored as the count, so onPostExecute and the savers can still finish the run.
				ex.printStackTrace();
				HomeXMLDownloader.this.imagePlusHTMLCount = count;
			}
			
			return null;
		}
		
		/**
		 * Runs on the main thread after doInBackground, also after a caught exception. It sets
		 * isXMLParsed, then reports if nothing was queued or every queued file is already saved;
		 * otherwise the last saver reports. Example: 4 queued and 4 saved reports here; 4 queued
		 * and 2 saved waits.
		 */
		@Override
		protected void onPostExecute(String result) {
			HomeXMLDownloader.this.isXMLParsed = true;
			
			if(!HomeXMLDownloader.this.calledToParent){
				if(HomeXMLDownloader.this.imagePlusHTMLCount == 0 ||
						HomeXMLDownloader.this.downloadedImagePlusHTMLCount == 
							HomeXMLDownloader.this.imagePlusHTMLCount){
					HomeXMLDownloader.this.calledToParent = true;
					HomeXMLDownloader.this.parent.completeDownloads();
				}
			}
		}
	}
	
	//update versionXML
		private synchronized boolean updateVersionXML(){
			// Marks the app's "home" version entry so it is not downloaded again; a missing map or
			// entry leaves things unchanged. The result is always true and the caller ignores it.
			HashMap<String, VersionFileDetail> fileVersions = ((VSAAApp)this.context).getVersionXML().getFileVersions();
			VersionFileDetail eventsDetail = null;
			if(fileVersions != null){
				eventsDetail = fileVersions.get("home");
			}
			if(eventsDetail != null){
				eventsDetail.shouldDownload = false;
			}
			
			return true;
		}

	/**
	 * Saves one downloaded HTML page and takes part in the completion check shared with the image
	 * saver and the parser.
	 */
	class HomeHTMLSaver extends AsyncTask<URLRequestBean, Integer, String>{
		/**
		 * The body is written to the HTML save path only for a successful request, but the counter
		 * rises either way, so a failed page does not hold back completion.
		 */
		@Override
		protected String doInBackground(URLRequestBean... params) {
			URLRequestBean requestBean = params[0];
			
			//Write HTML
			if(requestBean.isStatusSuccess()){
				HTMLSaver htmlSaver = new HTMLSaver(requestBean.getHtmlSavePath(), 
						requestBean.getResponseStream());
				htmlSaver.save();
			}
			
			HomeXMLDownloader.this.downloadedImagePlusHTMLCount++;
			
			return null;
		}

		/**
		 * Reports only when the parser has finished and this save made the counts equal. Example:
		 * the parser queued 3 files and this is the third saved, so completeDownloads is called
		 * here.
		 */
		@Override
		protected void onPostExecute(String result) {
			if(!HomeXMLDownloader.this.calledToParent){
				if(HomeXMLDownloader.this.imagePlusHTMLCount == 
						HomeXMLDownloader.this.downloadedImagePlusHTMLCount &&
						HomeXMLDownloader.this.isXMLParsed){
					HomeXMLDownloader.this.calledToParent = true;
					HomeXMLDownloader.this.parent.completeDownloads();
				}
			}
		}
	}

	/**
	 * Saves one downloaded image; counted in the same total as the HTML pages.
	 */
	class HomeImageSaver extends AsyncTask<URLRequestBean, Integer, String>{
		/**
		 * The image is written to its save path only for a successful request; the counter rises
		 * in both cases.
		 */
		@Override
		protected String doInBackground(URLRequestBean... params) {
			URLRequestBean requestBean = params[0];
			
			//Write Image
			if(requestBean.isStatusSuccess()){
				ImageSaver imgSaver = new ImageSaver(requestBean.getImageSavePath(), 
						requestBean.getResponseStream());
				imgSaver.save();
			}
			
			HomeXMLDownloader.this.downloadedImagePlusHTMLCount++;
			
			return null;
		}

		/**
		 * Same check as the HTML saver: parsing must be finished and the saved count must equal
		 * the scheduled count before the parent is told.
		 */
		@Override
		protected void onPostExecute(String result) {
			if(!HomeXMLDownloader.this.calledToParent){
				if(HomeXMLDownloader.this.imagePlusHTMLCount == 
						HomeXMLDownloader.this.downloadedImagePlusHTMLCount &&
						HomeXMLDownloader.this.isXMLParsed){
					HomeXMLDownloader.this.calledToParent = true;
					HomeXMLDownloader.this.parent.completeDownloads();
				}
			}
		}
	}
}
