/*
 * Adds the shared options menu to VSAABaseActivity screens and routes each entry to its target
 * screen after checking what that screen needs. Content screens open when their cached XML file
 * exists or the network is up, while shop-now and barcode scanning need the network, and scanning
 * also needs a camera. Find-store first probes for the Maps classes. It then either reads the
 * store XML from disk in StoreXMLGetter or starts StoreXMLDownloader with this activity.
 * progressBarLayout stays visible until the store map is handed to VSAAApp and FindStoreActivity
 * starts.
 */
package com.obnolix.vsaa;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.obnolix.vsaa.activity.VSAAWebViewActivity;
import com.obnolix.vsaa.appsupport.fb.FacebookToActivityCommmunicator;
import com.obnolix.vsaa.findstore.FindStoreActivity;
import com.obnolix.vsaa.home.HomeActivity;
import com.obnolix.vsaa.more.ConnectActivity;
import com.obnolix.vsaa.more.MoreCommonDetailActivity;
import com.obnolix.vsaa.scanbarcode.ScanBarcodeActivity;
import com.obnolix.vsaa.util.MessageProvider;
import com.obnolix.vsaa.util.NetworkChecker;
import com.obnolix.vsaa.util.Util;
import com.obnolix.vsaa.vsallaccess.ChannelsActivity;
import com.obnolix.vsaa.vsallaccess.NewsEventsDetailActivity;
import com.obnolix.vsaa.vsallaccess.SupermodelsActivity;
import com.obnolix.vsaa.webservice.StoreXMLDownloader;
import com.obnolix.vsaa.webservice.bean.StoreData;
import com.obnolix.vsaa.webservice.bean.StoreXML;

import java.util.HashMap;

public class VSAACommonActivity extends VSAABaseActivity implements
		FacebookToActivityCommmunicator {

	/**
	 * Never assigned in this class, yet find-store and both store callbacks call setVisibility on
	 * it, so it must be set before that menu entry is used.
	 */
	protected RelativeLayout progressBarLayout;
	protected boolean isVisible;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.option_menu_common, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each known item starts its screen and returns true to consume the selection; unknown ids
		// fall through to Activity's default handling.
		switch (item.getItemId()) {
		case R.id.home_menu_item:
			loadHomeActivity();
			return true;
		case R.id.features_menu_item:
			loadFeaturesActivity();
			return true;
		case R.id.supermodels_menu_item:
			loadSupermodelsActivity();
			return true;
		case R.id.newsevents_menu_item:
			loadNewsEventsActivity();
			return true;
		case R.id.shopnow_menu_item:
			loadShopNowActivity();
			return true;
		case R.id.findstore_menu_item:
			loadFindStroeActivity();
			return true;
		case R.id.scanbarcode_menu_item:
			loadScanbarcodeActivity();
			return true;
		case R.id.connect_menu_item:
			loadConnectActivity();
			return true;
		case R.id.privacysecurity_menu_item:
			loadPrivacySecurityActivity();
			return true;
		case R.id.sitetermsconditions_newsevents_menu_item:
			loadSiteTermsConditionsActivity();
			return true;
		case R.id.californiaprivacy_menu_item:
			loadCaliforniaPrivacyActivity();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}

	}

	private void loadHomeActivity() {
		// The error shows only when both sources are missing: no cached file and offline gives the
		// message, while a present file offline, or the network up with no file, opens
		// HomeActivity.
		if (!Util.isFileExists(Util
				.getHomeXMLDataSavePath(getApplicationContext()))
				&& !NetworkChecker.isNetworkAvailable(getApplicationContext())) {
			// network unavailable
			MessageProvider.displayNetworkErrorMessage(this);
		} else {
			Intent intent = new Intent(getApplicationContext(),
					HomeActivity.class);
			startActivity(intent);
		}
	}

	private void loadFeaturesActivity() {
		// Same rule as loadHomeActivity, keyed on the channels XML file.
		if (!Util.isFileExists(Util
				.getChannelsXMLDataSavePath(getApplicationContext()))
				&& !NetworkChecker.isNetworkAvailable(getApplicationContext())) {
			// network unavailable
			MessageProvider.displayNetworkErrorMessage(this);
		} else {
			Intent intent = new Intent(getApplicationContext(),
					ChannelsActivity.class);
			startActivity(intent);
		}
	}

	private void loadSupermodelsActivity() {
		// Same rule, keyed on the supermodels XML file.
		if (!Util.isFileExists(Util
				.getSupermodelsXMLDataSavePath(getApplicationContext()))
				&& !NetworkChecker.isNetworkAvailable(getApplicationContext())) {
			// network unavailable
			MessageProvider.displayNetworkErrorMessage(this);
		} else {
			Intent intent = new Intent(getApplicationContext(),
					SupermodelsActivity.class);
			startActivity(intent);
		}
	}

	private void loadNewsEventsActivity() {
		// Same rule, keyed on the news-events XML file.
		if (!Util.isFileExists(Util
				.getNewsEventsXMLDataSavePath(getApplicationContext()))
				&& !NetworkChecker.isNetworkAvailable(getApplicationContext())) {
			// network unavailable
			MessageProvider.displayNetworkErrorMessage(this);
		} else {
			Intent intent = new Intent(getApplicationContext(),
					NewsEventsDetailActivity.class);
			startActivity(intent);
		}
	}

	private void loadFindStroeActivity() {
		
		try {
			// Probes for the Maps library; if the class is missing, the ClassNotFoundException
			// lands in the catch below and the map-not-found message is shown.
			Class.forName("com.google.android.maps.MapActivity");
			boolean storeDataDownloaded = ((VSAAApp) getApplication())
					.isStoreDataDownloaded();
			// The flag lives on the VSAAApp application object and is set true by
			// storeXMLDownloadFinished; once true, StoreXMLGetter reads the data from disk instead
			// of starting another download.
			if (storeDataDownloaded) {
				StoreXMLGetter task = new StoreXMLGetter();
				task.execute("store xml");
			} else {
				
				StoreXMLDownloader storeXMLDownloader = new StoreXMLDownloader(
						getApplicationContext(), this);
				storeXMLDownloader.downloadXML();
			}

			// Showing it after the task starts still works: onPostExecute is posted to the main
			// thread, so it cannot run before this line and hide the layout first.
			progressBarLayout.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
			// Any other exception from the flag lookup or the download start also ends here and
			// shows the same map message.
			MessageProvider.displayMapNotFoundErrorMessage(VSAACommonActivity.this);
		}

	}

	private void loadShopNowActivity() {
		String url = getResources().getString(R.string.url_shop_now);
		if (NetworkChecker.isNetworkAvailable(getApplicationContext())) {
			// An empty URL string shows the content-not-available message instead of opening the
			// web view.
			if (url != null && !url.equalsIgnoreCase("")) {
				Intent intent = new Intent(getApplicationContext(),
						VSAAWebViewActivity.class);
				intent.putExtra("url", url);
				startActivity(intent);
			} else {
				MessageProvider.displayContentNotAvailableMessage(this);
			}
		} else {
			MessageProvider.displayNetworkErrorMessage(this);
		}

	}

	private void loadScanbarcodeActivity() {
		// Network is checked before the camera, so an offline device without a camera gets the
		// network message.
		if (NetworkChecker.isNetworkAvailable(getApplicationContext())) {
			if (getApplicationContext().getPackageManager().hasSystemFeature(
					PackageManager.FEATURE_CAMERA)) {
				Intent intent = new Intent(getApplicationContext(),
						ScanBarcodeActivity.class);
				startActivity(intent);
			} else {
				MessageProvider.displayCameraNotAvailableErrorMessage(this);
			}
		} else {
			MessageProvider.displayNetworkErrorMessage(this);
		}
	}

	private void loadConnectActivity() {
		Intent intent = new Intent(getApplicationContext(),
				ConnectActivity.class);
		startActivity(intent);
	}

	private void loadPrivacySecurityActivity() {
		Intent intent = new Intent(getApplicationContext(),
				MoreCommonDetailActivity.class);
		// Tag values used here: 1 privacy and security, 2 California privacy, 3 site terms; all
		// three open MoreCommonDetailActivity and differ only in this extra.
		intent.putExtra("tag", 1);
		startActivity(intent);
	}

	private void loadCaliforniaPrivacyActivity() {
		Intent intent = new Intent(getApplicationContext(),
				MoreCommonDetailActivity.class);
		intent.putExtra("tag", 2);
		startActivity(intent);
	}

	private void loadSiteTermsConditionsActivity() {
		Intent intent = new Intent(getApplicationContext(),
				MoreCommonDetailActivity.class);
		intent.putExtra("tag", 3);
		startActivity(intent);
	}

	@Override
	public void oAuthSucceeded(Bundle resultData) {

	}

	@Override
	public void oAuthFailed(boolean isRequestCancelled) {

	}

	@Override
	public void logOutInProgress() {

	}

	@Override
	public void logOutProcessCompleted(boolean isOAuthTokenExpired) {

	}
	
	@Override
	public void userStatusUpdateFinished(boolean success) {
		
	}

	@Override
	public void userDataReceived(Bundle resultData) {
		
	}
	
	/**
	 * Hides the progress shown by loadFindStroeActivity and alerts that store information is
	 * unavailable; the store flag on VSAAApp is left as it was.
	 */
	public void storeXMLDownloadFinishedWithError() {
		progressBarLayout.setVisibility(View.GONE);
		MessageProvider.displayAlert(this,
				R.string.msg_no_store_info_title,
				R.string.msg_no_store_info_message,
				R.string.msg_no_store_info_pos_btn);
	}
	
	public void storeXMLDownloadFinished(HashMap<String, StoreData> stores) {
		// The flag is set before anything here can fail, so even if FindStoreActivity cannot load,
		// later attempts take the read-from-disk path.
		try
		{
		((VSAAApp) getApplication()).setStoreDataDownloaded(true);
		Intent intent = new Intent(getApplicationContext(),
				FindStoreActivity.class);
		((VSAAApp) getApplication()).setStores(stores);
		startActivity(intent);
		progressBarLayout.setVisibility(View.GONE);
		}
		catch(NoClassDefFoundError e) {
			// NoClassDefFoundError is an Error, not an Exception, so it needs its own catch; it is
			// answered with the same map-not-found message.
			progressBarLayout.setVisibility(View.GONE);
			MessageProvider.displayMapNotFoundErrorMessage(VSAACommonActivity.this);
		}
	}
	
	/**
	 * Reads the saved store XML on a background thread, then on the main thread hands the map to
	 * VSAAApp and opens FindStoreActivity.
	 */
	class StoreXMLGetter extends AsyncTask<String, Integer, HashMap<String, StoreData>> {

		@Override
		protected HashMap<String, StoreData> doInBackground(String... params) {
			HashMap<String, StoreData> stores = null;
			try {
				StoreXML storeXML = new StoreXML(null);
				storeXML.readFileFromDisk(getApplicationContext());
				stores = storeXML.getStores();
			} catch (Exception e) {
				// On failure stores stays null, and onPostExecute still passes null to setStores
				// and opens FindStoreActivity.
				e.printStackTrace();
			}
			return stores;
		}
		
		@Override
		protected void onPostExecute(HashMap<String, StoreData> stores) {
			// Hidden before the start so the layout is cleared even when the class error below is
			// caught, a case that shows no message.
			progressBarLayout.setVisibility(View.GONE);
			try
			{
				Intent intent = new Intent(getApplicationContext(),
						FindStoreActivity.class);
				((VSAAApp) getApplication()).setStores(stores);
				startActivity(intent);
			}
			catch(NoClassDefFoundError e) 
			{
				
			}
			
		}

	}

}
