/*
 * Process-wide holder for data the older screens share. Each field is a plain property that one
 * screen sets and another reads through the Application object, with no synchronisation and no
 * defaults beyond Java's null, false and zero. Values last only as long as the process: after a
 * restart every getter returns null, false or zero until a screen sets it again. The exception is
 * the version XML, which saveVersionXML writes out through the XML object itself.
 */
package com.obnolix.vsaa;

import androidx.multidex.MultiDexApplication;

import com.obnolix.vsaa.webservice.bean.HomeXML;
import com.obnolix.vsaa.webservice.bean.StatsAndSecrets;
import com.obnolix.vsaa.webservice.bean.StoreData;
import com.obnolix.vsaa.webservice.bean.VSAADetailDataObject;
import com.obnolix.vsaa.webservice.bean.VersionXML;

import java.util.HashMap;

/**
 * Application state of the older screens (VSAAMainActivity, HomeActivity, vsallaccess, findstore...): the loaded
 * version and home XML, the downloaded stores, the screen size and density, the detail object handed to the photo
 * gallery, the stats handed to StatsSecretsActivity and the current-location choices of the store finder.
 * The program's Application (common.VSApplication) extends this class, so the screens' casts hold.
 */
public class VSAAApp extends MultiDexApplication {

	private VersionXML versionXML;
	private HomeXML homeXML;
	/**
	 * Null until setStores is called, so readers must handle null as well as an empty map.
	 */
	private HashMap<String, StoreData> stores;
	/**
	 * Separate from stores: setStores does not change this flag, so callers must set both.
	 */
	private boolean storeDataDownloaded;
	/**
	 * highDensity, screenWidth and screenHeight stay false and 0 until a screen measures the
	 * display and stores the values here.
	 */
	private boolean highDensity;
	private int screenWidth;
	private int screenHeight;
	private VSAADetailDataObject vsaaDetailObject;
	private StatsAndSecrets statsAndSecrets;
	/**
	 * The store finder's flags for whether the current-location prompt has been shown and what was
	 * chosen; both are false again after a process restart.
	 */
	private boolean hasShowCurrentLocationAlert;
	private boolean useCurrentLocation;

	public VersionXML getVersionXML() {
		return versionXML;
	}

	public void setVersionXML(VersionXML versionXML) {
		this.versionXML = versionXML;
	}

	/** Writes the current version XML (with its download flags) to disk. */
	public boolean saveVersionXML() {
		// Returns false without writing when no version XML is set; otherwise it returns whatever
		// writeFileToDisk reports for this context.
		return versionXML != null && versionXML.writeFileToDisk(this);
	}

	public HomeXML getHomeXML() {
		return homeXML;
	}

	public void setHomeXML(HomeXML homeXML) {
		this.homeXML = homeXML;
	}

	public HashMap<String, StoreData> getStores() {
		return stores;
	}

	public void setStores(HashMap<String, StoreData> stores) {
		this.stores = stores;
	}

	public boolean isStoreDataDownloaded() {
		return storeDataDownloaded;
	}

	public void setStoreDataDownloaded(boolean storeDataDownloaded) {
		this.storeDataDownloaded = storeDataDownloaded;
	}

	public boolean isHighDensity() {
		return highDensity;
	}

	public void setHighDensity(boolean highDensity) {
		this.highDensity = highDensity;
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public void setScreenHeight(int screenHeight) {
		this.screenHeight = screenHeight;
	}

	public VSAADetailDataObject getVsaaDetailObject() {
		return vsaaDetailObject;
	}

	public void setVsaaDetailObject(VSAADetailDataObject vsaaDetailObject) {
		this.vsaaDetailObject = vsaaDetailObject;
	}

	public StatsAndSecrets getStatsAndSecrets() {
		return statsAndSecrets;
	}

	public void setStatsAndSecrets(StatsAndSecrets statsAndSecrets) {
		this.statsAndSecrets = statsAndSecrets;
	}

	public boolean isHasShowCurrentLocationAlert() {
		return hasShowCurrentLocationAlert;
	}

	public void setHasShowCurrentLocationAlert(boolean hasShowCurrentLocationAlert) {
		this.hasShowCurrentLocationAlert = hasShowCurrentLocationAlert;
	}

	public boolean isUseCurrentLocation() {
		return useCurrentLocation;
	}

	public void setUseCurrentLocation(boolean useCurrentLocation) {
		this.useCurrentLocation = useCurrentLocation;
	}
}
