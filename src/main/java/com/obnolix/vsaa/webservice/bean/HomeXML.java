/*
 * Holds the home screen data: background image URLs and their save paths, theme colors, a list of
 * HomeContent entries, a sharing string, and store, privacy and terms URLs with local save paths.
 * It is persisted to external storage by Java serialization. writeFileToDisk writes the whole
 * object. readFileFromDisk reads it through a stream limited to the listed classes, then copies
 * each field into this instance. The collections start empty, while every string field stays null
 * until it is set or loaded.
 */
package com.obnolix.vsaa.webservice.bean;

import android.content.Context;
import android.os.Environment;

import com.obnolix.vsaa.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class HomeXML implements Serializable {

	/**
	 * Files saved under a different value fail to deserialize, so a load returns false.
	 */
	private static final long serialVersionUID = -8535948249809984297L;

	/**
	 * Plain strings that serve only as key names; the values stored under them live in
	 * themeColors.
	 */
	public static final String THEME_DARK_PAGE_TITLE = "theme-dark-page-title";
	public static final String THEME_LIGHT_PAGE_TITLE = "theme-light-page-title";
	public static final String THEME_DARK_SECTION_TITLE = "theme-dark-section-title";
	public static final String THEME_LIGHT_SECTION_TITLE = "theme-light-section-title";
	public static final String THEME_DARK_REGULAR_TEXT = "theme-dark-regular-text";
	public static final String THEME_LIGHT_REGULAR_TEXT = "theme-light-regular-text";
	public static final String THEME_DARK_SHARE_TEXT = "theme-dark-share-text";
	public static final String THEME_LIGHT_SHARE_TEXT = "theme-light-share-text";

	/**
	 * Kept as a separate list from bgImageSavePaths; nothing here ties the sizes of the two lists
	 * together.
	 */
	private ArrayList<String> bgImageURLs;
	private ArrayList<String> bgImageSavePaths;
	
	private HashMap<String, String> themeColors; // themeColor keys can be one
													// of the constants
													// defined above

	private ArrayList<HomeContent> homeContents;

	private String twitterSharing;
	
	private String appstoreURLiPhone;
	private String appstoreURLiPad;
	private String marketURLAndroid;
	private String privacySecurityURL;
	private String californiaPrivacyURL;
	/**
	 * Each save path field is set on its own, apart from the URL field of the same name.
	 */
	private String privacySecuritySavePath;
	private String californiaPrivacySavePath;
	private String sitetermsConditionsSavePath;
	private String sitetermsConditionsURL;

	/**
	 * Initialising the collections lets callers add to them straight after construction, without
	 * null checks.
	 */
	public HomeXML() {
		bgImageURLs = new ArrayList<String>();
		bgImageSavePaths = new ArrayList<String>();
		themeColors = new HashMap<String, String>();
		homeContents = new ArrayList<HomeContent>();
	}

	/**
	 * Returns the live list, so changes made through it alter this object and the next write.
	 */
	public ArrayList<String> getBgImageURLs() {
		return bgImageURLs;
	}

	public void setBgImageURLs(ArrayList<String> bgImageURLs) {
		this.bgImageURLs = bgImageURLs;
	}

	public ArrayList<String> getBgImageSavePaths() {
		return bgImageSavePaths;
	}

	public void setBgImageSavePaths(ArrayList<String> bgImageSavePaths) {
		this.bgImageSavePaths = bgImageSavePaths;
	}

	public HashMap<String, String> getThemeColors() {
		return themeColors;
	}

	public void setThemeColors(HashMap<String, String> themeColors) {
		this.themeColors = themeColors;
	}

	public ArrayList<HomeContent> getHomeContents() {
		return homeContents;
	}

	public void setHomeContents(ArrayList<HomeContent> homeContents) {
		this.homeContents = homeContents;
	}

	public String getTwitterSharing() {
		return twitterSharing;
	}

	public void setTwitterSharing(String twitterSharing) {
		this.twitterSharing = twitterSharing;
	}

	public String getAppstoreURLiPhone() {
		return appstoreURLiPhone;
	}

	public void setAppstoreURLiPhone(String appstoreURLiPhone) {
		this.appstoreURLiPhone = appstoreURLiPhone;
	}

	public String getAppstoreURLiPad() {
		return appstoreURLiPad;
	}

	public void setAppstoreURLiPad(String appstoreURLiPad) {
		this.appstoreURLiPad = appstoreURLiPad;
	}

	public String getMarketURLAndroid() {
		return marketURLAndroid;
	}

	public void setMarketURLAndroid(String marketURLAndroid) {
		this.marketURLAndroid = marketURLAndroid;
	}
	
	public String getPrivacySecurityURL() {
		return privacySecurityURL;
	}

	public void setPrivacySecurityURL(String privacySecurityURL) {
		this.privacySecurityURL = privacySecurityURL;
	}

	public String getCaliforniaPrivacyURL() {
		return californiaPrivacyURL;
	}

	public void setCaliforniaPrivacyURL(String californiaPrivacyURL) {
		this.californiaPrivacyURL = californiaPrivacyURL;
	}
	
	public String getPrivacySecuritySavePath() {
		return privacySecuritySavePath;
	}

	public void setPrivacySecuritySavePath(String privacySecuritySavePath) {
		this.privacySecuritySavePath = privacySecuritySavePath;
	}

	public String getCaliforniaPrivacySavePath() {
		return californiaPrivacySavePath;
	}

	public void setCaliforniaPrivacySavePath(String californiaPrivacySavePath) {
		this.californiaPrivacySavePath = californiaPrivacySavePath;
	}

	public String getSitetermsConditionsSavePath() {
		return sitetermsConditionsSavePath;
	}

	public void setSitetermsConditionsSavePath(String sitetermsConditionsSavePath) {
		this.sitetermsConditionsSavePath = sitetermsConditionsSavePath;
	}

	public String getSitetermsConditionsURL() {
		return sitetermsConditionsURL;
	}

	public void setSitetermsConditionsURL(String sitetermsConditionsURL) {
		this.sitetermsConditionsURL = sitetermsConditionsURL;
	}

	/**
	 * Writes only when storage is mounted writable, and returns true once the stream has closed.
	 */
	public boolean writeFileToDisk(Context context) {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			File file = new File(Util.getHomeXMLDataSavePath(context));
			try {
				// createNewFile does nothing if the file already exists; the output stream then
				// truncates it.
				file.createNewFile();
				FileOutputStream fos = new FileOutputStream(file);
				ObjectOutputStream out = new ObjectOutputStream(fos);
				out.writeObject(this);
				out.close();
				return true;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Returns false without touching any field when storage is unavailable or the file is missing.
	 */
	public boolean readFileFromDisk(Context context) {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)
				|| Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			File file = new File(Util.getHomeXMLDataSavePath(context));
			if (file.exists()) {
				try {
					FileInputStream fis = new FileInputStream(
							Util.getHomeXMLDataSavePath(context));
					// HashMap is listed for themeColors and HomeContent for homeContents. Any
					// other class in the stream causes an InvalidClassException, which is caught
					// below, so the method returns false.
					ObjectInputStream in = openObjectStream(fis,
							HomeXML.class, ArrayList.class, HashMap.class,
							HomeContent.class, String.class);
					// If the root object is not a HomeXML, the cast throws ClassCastException,
					// which is caught and gives false.
					HomeXML homeXml = (HomeXML) in.readObject();
					// All 14 instance fields are copied. A field added to the class must also be
					// copied here, or after a load it keeps its constructor value.
					setBgImageURLs(homeXml.getBgImageURLs());
					setBgImageSavePaths(homeXml.getBgImageSavePaths());
					setThemeColors(homeXml.getThemeColors());
					setHomeContents(homeXml.getHomeContents());
					setTwitterSharing(homeXml.getTwitterSharing());
					setAppstoreURLiPhone(homeXml.getAppstoreURLiPhone());
					setAppstoreURLiPad(homeXml.getAppstoreURLiPad());
					setMarketURLAndroid(homeXml.getMarketURLAndroid());
					setPrivacySecurityURL(homeXml.getPrivacySecurityURL());
					setPrivacySecuritySavePath(homeXml.getPrivacySecuritySavePath());
					setCaliforniaPrivacyURL(homeXml.getCaliforniaPrivacyURL());
					setCaliforniaPrivacySavePath(homeXml.getCaliforniaPrivacySavePath());
					setSitetermsConditionsURL(homeXml.getSitetermsConditionsURL());
					setSitetermsConditionsSavePath(homeXml.getSitetermsConditionsSavePath());
					in.close();
					return true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}

	/**
	 * Overrides resolveClass to compare each class name in the stream with the allowed list. For
	 * example, a stream naming java.util.LinkedList is refused with "Unexpected class".
	 */
	private static ObjectInputStream openObjectStream(InputStream is,
			final Class<?>... allowed) throws IOException {
		return new ObjectInputStream(is) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc)
					throws IOException, ClassNotFoundException {
				for (Class<?> c : allowed) {
					if (c.getName().equals(desc.getName())) {
						return super.resolveClass(desc);
					}
				}
				throw new InvalidClassException(desc.getName(),
						"Unexpected class");
			}
		};
	}
}
