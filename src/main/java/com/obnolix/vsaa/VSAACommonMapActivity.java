/*
 * Gives map screens the same lifecycle handling as VSAABaseActivity and the same options menu as
 * VSAACommonActivity. Because it must extend MapActivity, Java's single inheritance keeps it from
 * reusing those classes, so the logic is repeated here. Its own receiver for "app-finished" means
 * the storage alert's button closes map screens along with the rest. The image cache is cleared
 * and garbage collection requested on create, low memory and destroy. The storage alert is raised
 * at most once until its button is pressed.
 */
package com.obnolix.vsaa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.google.android.maps.MapActivity;
import com.obnolix.vsaa.activity.VSAAWebViewActivity;
import com.obnolix.vsaa.appsupport.fb.FacebookToActivityCommmunicator;
import com.obnolix.vsaa.home.HomeActivity;
import com.obnolix.vsaa.more.ConnectActivity;
import com.obnolix.vsaa.more.MoreCommonDetailActivity;
import com.obnolix.vsaa.scanbarcode.ScanBarcodeActivity;
import com.obnolix.vsaa.util.ImageCache;
import com.obnolix.vsaa.util.MessageProvider;
import com.obnolix.vsaa.util.NetworkChecker;
import com.obnolix.vsaa.util.Util;
import com.obnolix.vsaa.vsallaccess.ChannelsActivity;
import com.obnolix.vsaa.vsallaccess.NewsEventsDetailActivity;
import com.obnolix.vsaa.vsallaccess.SupermodelsActivity;

public class VSAACommonMapActivity extends MapActivity implements
		FacebookToActivityCommmunicator {
	/**
	 * Created and registered in onCreate and unregistered in onDestroy; unregistering a receiver
	 * that was never registered throws, so the two calls must stay paired.
	 */
	AppFinishReceiverService appFinishReceiverService;
	/**
	 * True from the moment the storage alert is shown until its button is pressed; it stops
	 * onStart and onResume from stacking further alerts.
	 */
	private boolean isCheckedExternalStorage;
	protected RelativeLayout progressBarLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Frees whatever ImageCache holds before this screen fills it again; System.gc is only a
		// request to the runtime.
		ImageCache.clearImageCache();
		System.gc();
		IntentFilter intentFilter =  new IntentFilter("app-finished");
		appFinishReceiverService = new AppFinishReceiverService();
		// RECEIVER_NOT_EXPORTED lets only broadcasts sent from inside this app reach the receiver;
		// the dialog button below is such a sender.
		registerReceiver(appFinishReceiverService, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		// Example: storage unmounted at launch shows the alert here and sets the flag, so the
		// onStart and onResume that follow do nothing.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			isCheckedExternalStorage = true;
			MessageProvider.displayAlert(this,
					R.string.msg_no_external_storage_title,
					R.string.msg_no_external_storage_message,
					R.string.msg_no_external_storage_pos_btn, errorListner,
					0, null);
		}
		
	}

	/** {@inheritDoc} */
	@Override
	public void onLowMemory() {
		ImageCache.clearImageCache();
		System.gc();
	}

	/** {@inheritDoc} */
	@Override
	protected void onStart() {
		super.onStart();
		System.gc();
		// Catches storage that becomes unmounted after creation, for instance when the screen
		// returns to the foreground; the flag stops a second alert.
		if (!Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState()) && !isCheckedExternalStorage) {
			isCheckedExternalStorage = true;
			MessageProvider.displayAlert(this,
					R.string.msg_no_external_storage_title,
					R.string.msg_no_external_storage_message,
					R.string.msg_no_external_storage_pos_btn, errorListner,
					0, null);
		}
	}

	/** {@inheritDoc} */
	@Override
	protected void onResume() {
		super.onResume();
		System.gc();
		// Same check on resume; whichever of onCreate, onStart or onResume first sees the
		// unmounted state raises the only alert.
		if (!Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState()) && !isCheckedExternalStorage) {
			isCheckedExternalStorage = true;
			MessageProvider.displayAlert(this,
					R.string.msg_no_external_storage_title,
					R.string.msg_no_external_storage_message,
					R.string.msg_no_external_storage_pos_btn, errorListner,
					0, null);
		}
	}

	/** {@inheritDoc} */
	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}

	/** {@inheritDoc} */
	@Override
	protected void onStop() {
		super.onStop();
		System.gc();
	}

	/** {@inheritDoc} */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes the registration made in onCreate, then clears the cache again as this screen
		// goes away.
		unregisterReceiver(appFinishReceiverService);
		ImageCache.clearImageCache();
		System.gc();
	}

	 // OnClickListener for error dialog buttons.
    private final DialogInterface.OnClickListener errorListner =
            new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Reset before the broadcast so the next activity created can warn again; the
            // broadcast then makes every registered receiver finish its activity, this one
            // included.
            isCheckedExternalStorage = false;
            Intent broadCastIntent = new Intent("app-finished");
			sendBroadcast(broadCastIntent);
        }
    };
	
	/**
	 * Same menu resource as VSAACommonActivity, so both kinds of screen show the same entries.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.option_menu_common, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled ids return true to consume the click; any other id is passed to MapActivity's
		// default handling.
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
		// Opens HomeActivity when the cached home XML exists or the network is up; only a missing
		// file while offline shows the network error.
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
		// Same rule for ChannelsActivity, keyed on the channels XML file.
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
		// Same rule for SupermodelsActivity and its XML file.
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
		// Same rule for NewsEventsDetailActivity and the news-events XML file.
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
	}

	private void loadShopNowActivity() {
		String url = getResources().getString(R.string.url_shop_now);
		if (NetworkChecker.isNetworkAvailable(getApplicationContext())) {
			// The URL comes from a string resource; an empty value shows the content-not-available
			// message rather than an empty web page.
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
		// Requires the network first and then the camera feature; each missing one has its own
		// message.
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
		// Extra "tag" selects the page: 1 for privacy and security here, 2 for California privacy,
		// 3 for site terms and conditions.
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
	 * Tells MapActivity that no route is shown on the map, as its abstract method requires.
	 */
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}
	
	public class AppFinishReceiverService extends BroadcastReceiver{

		/* (non-Javadoc)
		 * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			// Inner class, so this finishes the map activity that registered the receiver.
			finish();
		}
    	
    }

}
