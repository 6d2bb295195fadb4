/*
 * Shared entry point that turns state and action events into data maps and passes them to an event
 * logger, while a dispatcher sends the queued messages later. initialize is reached through
 * onConfigurationSuccess or reInitialize. It takes the default destination from a configuration
 * string and restarts the dispatcher. Tracking runs only while analyticsEnabled is true: a first
 * unusable configuration turns it off and any later applied one turns it back on. Calls that use
 * the default destination also append to the plugin's bounded trail of recent events.
 */
package com.galdavan.accountcenter.analytics;

import android.content.Context;
import android.os.Build;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.bus.interfaces.AnalyticReadyTracking;
import com.galdavan.accountcenter.utility.DateUtility;
import com.galdavan.accountcenter.utility.ITimeStampProvider;
import com.galdavan.accountcenter.utility.StringUtility;
import com.galdavan.accountcenter.utility.Utility;

import java.util.HashMap;
import java.util.List;

public class AdobeAnalytics implements IAnalytics{
	
	/**
	 * Guards creation in getInstance so that concurrent first calls build only one instance; the
	 * context passed on later calls is ignored.
	 */
	public static final Object lock = new Object();
	public static final String TAG = "AdobeAnalytics";
	public static AdobeAnalytics instance;
	public static final String CAMPAIGN_ID_KEY = "nac.campaignId";
	public static final String ACCOUNT_ID_KEY = "nac.accountId";
	
	public boolean initialized = false;
	public boolean analyticsEnabled = true;
	public String campaignId;
	public String defaultDestination = "";
	public String accountId;
	public ADSEventLogger adsEventLogger;
	public ITimeStampProvider timeStamp;
	public Context context;
	public ADSEventDispatcher eventDispatcher;
	public Utility utility;
	
	public ADSNACPlugin plugin;

	public static AdobeAnalytics getInstance(Context context) {
		synchronized (lock) {
			if (null == instance) {
				instance = new AdobeAnalytics(context);
			}
		}
		return instance;
	}

	private HashMap<String, Object> getDataMap(String key, String value) {
		
		HashMap<String, Object> analyticsData = new HashMap<String, Object>();
		
		StringBuilder logoTier = new StringBuilder();
		String mosaicTier = "";

		// Every map carries the plugin version and a timestamp, and each later entry is added only
		// when its inputs are present.
		analyticsData.put("nac.Plugin", "3.28.0");
		analyticsData.put("nac.timeStamp", timeStamp.getCurrentTime());

		if(this.plugin != null) {
			if (this.plugin.getAccount() != null) {
				if (this.plugin.getAccount().getMosaicRewards() != null) {
					mosaicTier = this.plugin.getAccount().getMosaicRewards().getCurrentLevelDescription();
					String retailerName = this.plugin.getADSKey().getRetailerName();
					if(!StringUtility.isNullOrEmpty(retailerName)) {
						if(!StringUtility.isNullOrEmpty(mosaicTier)){
							// With retailer name R and tier T the entry is "NAC:R:T". An empty
							// tier gives "NAC:R", and an empty retailer name adds no entry at all.
							logoTier.append(String.format("NAC:%s:%s", retailerName, mosaicTier));
						} else {
							logoTier.append(String.format("NAC:%s", retailerName));
						}

						analyticsData.put("nac.logoTier", logoTier.toString());
					}
				}
			}
		}
		
		// trackState passes a null key, so state maps carry no event entry, while
		// trackAction(name) uses the name as both key and value.
		if (!StringUtility.isNullOrEmpty(key)) {
			analyticsData.put(key, value);
		}

		if(this.plugin != null) {
			if (this.plugin.isOffline()){
				analyticsData.put("nac.offlineActivity", "NAC:Offline");
			}
		}

		if (!StringUtility.isNullOrEmpty(this.campaignId)) {
			analyticsData.put(CAMPAIGN_ID_KEY, this.campaignId);
		}
		
		// Null and empty ids are both skipped, so the empty string set by removeAccountId drops
		// the entry just as null would.
		if (!StringUtility.isNullOrEmpty(this.accountId)) {
			analyticsData.put(ACCOUNT_ID_KEY, this.accountId);
		}
		
		return analyticsData;
	}

	public AdobeAnalytics(Context context){
		this.adsEventLogger = new ADSEventLogger(context);
		this.timeStamp = new ITimeStampProvider() {
			@Override
			public String getCurrentTime() {
				return DateUtility.formatCurrentTimeAsIso8601();
			}
		};
		this.context = context;
		eventDispatcher = new ADSEventDispatcher(context);
		utility = new Utility();
	}

	public String getCampaignId(){
		return campaignId;
	}
	
	public String getAccountId() {
		return accountId;
	}

	public boolean isInitialized(){
		return initialized;
	}

	public boolean isAnalyticsEnabled(){
		return analyticsEnabled;
	}
	
	@Override
	public void reInitialize(String analyticsConfiguration) {	
		initialize(analyticsConfiguration);
	}
	
	/**
	 * Stopping first cancels the repeat left pending by an earlier start before a new cycle is
	 * posted.
	 */
	public void start() {
		if (eventDispatcher != null) {
			eventDispatcher.stopMessageDispatcher();
    		eventDispatcher.startMessageDispatcher();
    	}
	}

	private void initialize(String analyticsConfiguration){

		// Only a non-empty configuration that differs, ignoring case, from the dispatcher's
		// current one restarts dispatching; passing the same string again changes nothing.
		if (analyticsConfiguration != null && ! analyticsConfiguration.isEmpty() &&
				!analyticsConfiguration.equalsIgnoreCase(eventDispatcher.getConfigString())) {
			eventDispatcher.stopMessageDispatcher();
			defaultDestination = eventDispatcher.initializeUrl(analyticsConfiguration);
			initialized = true;
			analyticsEnabled = true;
			eventDispatcher.startMessageDispatcher();
			String configMessage = "Using analytics configuration: " + analyticsConfiguration;
			String aidMessage = "Analytics AID :: " + Utility.getAID(context);
			String enabledMessage = "analyticsEnabled value:"+analyticsEnabled;
		} else if(!isInitialized()) {
            analyticsEnabled = false;
        }
	}

	@Override
	public void onConfigurationSuccess(String analyticsConfiguration) {
		initialize(analyticsConfiguration);
        // These calls go through trackAction, so they are dropped if initialize has just turned
        // tracking off.
        trackAction("nac.Plugin", "3.28.0");
        trackAction("nac.SystemOSVersion", Build.VERSION.RELEASE);

		if(this.plugin != null) {
			AnalyticReadyTracking analyticReadyTracking = new AnalyticReadyTracking();
			// The plugin is told that analytics is ready only after initialization and the startup
			// actions, and only if setPlugin has been called.
			this.plugin.onAnalyticReadyForTracking(analyticReadyTracking);
		}

	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
	
	public void setCampaignId(String campaignId) {
		// Ids longer than 255 characters are cut to their first 255, so a 300-character id keeps
		// characters 0 to 254. Null and shorter ids are stored unchanged.
		if (campaignId != null && campaignId.length() > 255) {
			String campaignIdShort;
			campaignIdShort = campaignId.substring(0, 255);
			String truncateMessage =
					"Campaign id is greater than 255 characters: " + campaignId + ". Truncating to: " + campaignIdShort;
			campaignId = campaignIdShort;
		}
		
		this.campaignId = campaignId;
	}
	
	public void removeAccountId() {
		this.accountId = "";
	}
	
	public void setPlugin(ADSNACPlugin plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public void trackAction(String actionName) {
		
		if(analyticsEnabled){
			String enabledMessage = "analyticsEnabled value in trackAction with no data: \""+analyticsEnabled+"\" for actionName:-"+actionName;
			adsEventLogger.trackAction(actionName, getDataMap(actionName, actionName),defaultDestination);
			addToOmnitureStackTrace(actionName);
			String sentMessage = "Action tracking for \"" + actionName + "\" sent to Adobe analytics";
		}

	}
	
	public void trackActionWithAnalyticsConfiguration(String actionName, String analyticsConfiguration){

		if(analyticsEnabled){
			String enabledMessage = "analyticsEnabled value in trackAction with no data: \""+analyticsEnabled+"\" for actionName:-"+actionName;
			// Uses the URL taken from the given configuration instead of defaultDestination, and
			// adds nothing to the plugin's event trail.
			String analyticsUrl = utility.getOmnitureURL( analyticsConfiguration );			
			adsEventLogger.trackAction(actionName, getDataMap(actionName, actionName),analyticsUrl);
			String sentMessage = "Action tracking for \"" + actionName + "\" sent to Adobe analytics";
		}

	}
	
	@Override
	public void trackState(String stateName) {
		
		if(analyticsEnabled){
			String enabledMessage = "analyticsEnabled value in trackState: \""+analyticsEnabled+"\" for stateName:-"+stateName;
			adsEventLogger.trackState(stateName,getDataMap(null, null),defaultDestination);
			addToOmnitureStackTrace(stateName);
			String sentMessage = "State tracking for \"" + stateName + "\" sent to Adobe analytics";
		}
		
	}
	
	public void trackStateWithAnalyticsConfiguration(String stateName, String analyticsConfiguration){
		
		if(analyticsEnabled){
			String enabledMessage = "analyticsEnabled value in trackState: \""+analyticsEnabled+"\" for stateName:-"+stateName;
			String analyticsUrl = utility.getOmnitureURL( analyticsConfiguration );
			adsEventLogger.trackState(stateName,getDataMap(null, null),analyticsUrl);
			String sentMessage = "State tracking for \"" + stateName + "\" sent to Adobe analytics";
		}
		
	}

	private void addToOmnitureStackTrace(String action)
	{
		if(plugin != null)
		{
			final int maxStackTraceLength = 30;
			List<String> omnitureStackTrace = plugin.getOmnitureStackTrace();
			omnitureStackTrace.add(action);
			// Only the newest 30 entries are kept. After one add to a 30-entry list, size 31
			// starts the loop at index 0 and removes that one entry. A 35-entry list grows to 36
			// and loses indices 5 down to 0. Removing from the highest index downward keeps the
			// lower indices valid.
			if (omnitureStackTrace.size() > maxStackTraceLength)
			{
				for (int i = omnitureStackTrace.size() - (maxStackTraceLength + 1); i >= 0; i--)
				{
					omnitureStackTrace.remove(i);
				}
			}
		}
	}

	@Override
	public void trackAction(String actionName, String actionData) {
		
		if(analyticsEnabled){
			String enabledMessage = "analyticsEnabled value in trackAction with one bit additional data: \""+analyticsEnabled+"\" for actionName:-"+actionName;
			adsEventLogger.trackAction(actionName, getDataMap(actionName, actionData),defaultDestination);
			// The trail records the action together with its data, as "name=data".
			addToOmnitureStackTrace(actionName + "=" + actionData);
			String sentMessage = "Action tracking for \"" + actionName + "\" with additional data sent to Adobe analytics";
		}
	}
	
	public void trackActionWithAnalyticsConfiguration(String actionName, String actionData, String analyticsConfiguration) {

		if(analyticsEnabled){
			String enabledMessage = "analyticsEnabled value in trackAction with one bit additional data: \""+analyticsEnabled+"\" for actionName:-"+actionName;
			String analyticsUrl = utility.getOmnitureURL(analyticsConfiguration);
			adsEventLogger.trackAction(actionName, getDataMap(actionName, actionData),analyticsUrl);
			String sentMessage = "Action tracking for \"" + actionName + "\" with additional data sent to Adobe analytics";
		}
		
	}
	
	public void destroy() {
		if (eventDispatcher != null) {
			// Only stops the dispatcher; the singleton instance and any queued messages remain.
			eventDispatcher.stopMessageDispatcher();
    	}
    }
}
