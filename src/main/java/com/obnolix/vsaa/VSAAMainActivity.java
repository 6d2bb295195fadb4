/*
 * Runs a splash screen that starts a chain of downloads and opens HomeActivity when it is done. On
 * start it schedules fade-ins for a logo and a progress bar, and starts a four-second timer. In
 * parallel it downloads the version XML, then possibly the launch-images XML, then the initial
 * content; each step reports back through the InitialXMLDownloader callbacks below. Two flags must
 * both be true, with the activity still visible, before loadHomeActivity starts HomeActivity: one
 * is set by the timer and one by initialContentDownloadFinished. If the version download fails,
 * the version file on disk is used instead. The back key, an error alert or the "app-finished"
 * broadcast finishes the activity.
 */
package com.obnolix.vsaa;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.crittercism.app.Crittercism;
import com.obnolix.vsaa.home.HomeActivity;
import com.obnolix.vsaa.util.DisplayProperty;
import com.obnolix.vsaa.util.ImageCache;
import com.obnolix.vsaa.util.MessageProvider;
import com.obnolix.vsaa.util.NetworkChecker;
import com.obnolix.vsaa.webservice.InitialContentDownloader;
import com.obnolix.vsaa.webservice.InitialXMLDownloader;
import com.obnolix.vsaa.webservice.LaunchImagesXMLDownloader;
import com.obnolix.vsaa.webservice.VersionXMLDownloader;
import com.obnolix.vsaa.webservice.bean.HomeXML;
import com.obnolix.vsaa.webservice.bean.LaunchImagesFileData;
import com.obnolix.vsaa.webservice.bean.LaunchImagesXML;
import com.obnolix.vsaa.webservice.bean.VersionFileDetail;
import com.obnolix.vsaa.webservice.bean.VersionXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Main activity of the app
 */
public class VSAAMainActivity extends Activity implements InitialXMLDownloader {
	
	/** Broadcast receiver */
	AppFinishReceiverService appFinishReceiverService;
	
	/** Boolean variable to check if the delay time is over */
	private boolean isDelayedTimeOver;
	
	/** Boolean variable to check if the home xml file is downloaded */
	private boolean isHomeContentDownloaded;
	
	/** Boolean variable to check if the app is visible (in foreground) */
	private boolean isVisible;
	
	/** Boolean variable to check if the progress bar should be displayed */
	private boolean shouldShowProgressBar;
	
	/** Boolean variable to check if the app should not run */
	private boolean appShouldNotRun;
	
	/**
	 * Checks if the device is supported and registers the finish receiver.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
        	Crittercism.init(getApplicationContext(), "YOUR_CRITTERCISM_APP_ID", "YOUR_CRITTERCISM_API_KEY", "YOUR_CRITTERCISM_API_SECRET");        	
        } catch (Exception ex) {
        	ex.printStackTrace();
        }
        setContentView(R.layout.main);
        isVisible = true;
        // Check if the device is supported
        if(!DisplayProperty.isSupportedDevice(this)) {
        	// On an unsupported device, only the first launch is stopped. Setting appShouldNotRun
        	// makes onStart skip all startup work, so startup runs only from continueListner when
        	// the alert button is pressed. The stored false value lets later launches skip the
        	// alert and start normally.
        	SharedPreferences settings = getSharedPreferences("settings", 0);
    		boolean isFirstTimeUnsupported = settings.getBoolean("first-time-unsupported-device", true);
    		if(isFirstTimeUnsupported) {
    			appShouldNotRun = true;
    			MessageProvider.displayAlert(this, R.string.msg_unsupported_device_title, R.string.msg_unsupported_device_message, R.string.msg_unsupported_device_pos_btn, continueListner, 0, null);
    			SharedPreferences.Editor editor = settings.edit();
    			editor.putBoolean("first-time-unsupported-device", false);
    			editor.commit();
    		}
        }    
        // Broadcast receiver
        IntentFilter intentFilter = new IntentFilter("app-finished");
        appFinishReceiverService = new AppFinishReceiverService();
        // The receiver is registered here and unregistered in onDestroy, so each call to one has a
        // matching call to the other. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from
        // finishing this screen.
        registerReceiver(appFinishReceiverService, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity, but the event is still passed to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			finish();
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Add fade in animation to VS logo image view
	 */
	private Runnable loadVSLogo = new Runnable() {
		public void run() {
			ImageView logo = (ImageView)findViewById(R.id.logoImageView);
			Animation fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
			logo.startAnimation(fadeInAnimation);
			logo.setVisibility(View.VISIBLE);
		}
	};
	
	/**
	 * Add fade in animation to progress bar view
	 */
	private Runnable loadProgressBar = new Runnable() {
		public void run() {
			// The flag is read when the runnable runs, not when it is posted. onStop or a network
			// error may clear it during the three-second delay, and then the bar stays hidden.
			if(shouldShowProgressBar) {
				ProgressBar progressBar = (ProgressBar)findViewById(R.id.progressBar);
				Animation fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
				progressBar.startAnimation(fadeInAnimation);
				progressBar.setVisibility(View.VISIBLE);
			}
		}
	};
	
	/**
	 * Hide VS logo view and progress bar view
	 */
	private void init() {
		// Both readiness flags are reset so that a restarted splash waits again for both the timer
		// and the download. A result from an earlier run cannot open HomeActivity early.
		isDelayedTimeOver = false;
		isHomeContentDownloaded = false;
		// Remove previous image in Launch Image View
		((ImageView)findViewById(R.id.launchImageView)).setImageBitmap(null);
		ProgressBar progressBar = (ProgressBar)findViewById(R.id.progressBar);
		progressBar.setVisibility(View.GONE);
		ImageView logo = (ImageView)findViewById(R.id.logoImageView);
		logo.setVisibility(View.GONE);
		shouldShowProgressBar = true;
	}
	
	/**
	 * Starts downloading the version xml file.
	 */
    @Override
	protected void onStart() {
		super.onStart();
		// appShouldNotRun is never cleared in this class. Once the unsupported-device alert has
		// shown, onStart does nothing for this instance, and continueListner does the startup
		// instead.
		if(!appShouldNotRun) {
			String externalStorageState = Environment.getExternalStorageState();
			if (Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
				isVisible = true;
				// Hide vs logo and progress bar
				init();
				// Load the vs logo after 2000 milliseconds
		        Handler logoHandler = new Handler();
		        // The delays are staggered: the logo appears at 2000 ms, the progress bar at 3000
		        // ms, and HomeActivity may open from 4000 ms.
		        logoHandler.postDelayed(loadVSLogo, 2000);
		        Handler progressBarHandler = new Handler();
		        progressBarHandler.postDelayed(loadProgressBar, 3000);
				Timer homeDelayedTimer = new Timer();
				// TimerTask runs on the Timer's own background thread, not the UI thread. From
				// here, loadHomeActivity may call startActivity or finish.
				homeDelayedTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						isDelayedTimeOver = true;
						loadHomeActivity();
					}
				}, 4000);
				((VSAAApp)getApplication()).setHighDensity(DisplayProperty.isHighDensityDevice(getApplicationContext()));
				((VSAAApp)getApplication()).setScreenHeight(DisplayProperty.getScreenHeight(getApplicationContext()));
				((VSAAApp)getApplication()).setScreenWidth(DisplayProperty.getScreenWidth(getApplicationContext()));
				((VSAAApp)getApplication()).setHasShowCurrentLocationAlert(false);
				((VSAAApp)getApplication()).setUseCurrentLocation(false);
				// The result comes back through versionXMLDownloadFinished, or through
				// versionXMLDownloadFinishedWithError if the download fails.
				VersionXMLDownloader vxmlDownloader = new VersionXMLDownloader(getApplicationContext(), this);
				vxmlDownloader.downloadXML();
			} else
				MessageProvider.displayAlert(this, R.string.msg_no_external_storage_title, R.string.msg_no_external_storage_message, R.string.msg_no_external_storage_pos_btn, errorListner, 0, null);
		}
	}
    
    @Override
    protected void onResume() {
    	super.onResume();
    	System.gc();
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	System.gc();
    }
    
    @Override
    protected void onStop() {
    	// After this, any timer or download callback that arrives later finishes the activity
    	// instead of opening HomeActivity. Clearing shouldShowProgressBar after init overrides the
    	// true value that init sets.
    	isVisible = false;
    	init();
    	shouldShowProgressBar = false;
    	super.onStop();
    	System.gc();
    }

    /**
     * Removes the broad cast receiver on destroy
     */
	@Override
    protected void onDestroy() {
    	super.onDestroy();
    	// This must stay paired with the registerReceiver call in onCreate.
    	unregisterReceiver(appFinishReceiverService);
		ImageCache.clearImageCache();
    	System.gc();
    }
	
	/**
	 * Listener for the error alerts
	 */
    private final DialogInterface.OnClickListener errorListner = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int whichButton) {
			finish();
		}
	};
	
	/** 
	 * Listener for the continue alerts.
	 */
	private final DialogInterface.OnClickListener continueListner = new DialogInterface.OnClickListener() {
		// This repeats the startup in onStart, for the unsupported-device path. Unlike onStart, it
		// sets only the density flag on the application, not the screen height and width.
		public void onClick(DialogInterface dialog, int whichButton) {
			String externalStorageState = Environment.getExternalStorageState();
			if (Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
				isVisible = true;
				// Hide vs logo and progress bar
				init();
				// Load the vs logo after 2000 milliseconds
		        Handler logoHandler = new Handler();
		        logoHandler.postDelayed(loadVSLogo, 2000);
		        Handler progressBarHandler = new Handler();
		        progressBarHandler.postDelayed(loadProgressBar, 3000);
				Timer homeDelayedTimer = new Timer();
				homeDelayedTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						isDelayedTimeOver = true;
						loadHomeActivity();
					}
				}, 4000);
				((VSAAApp)getApplication()).setHighDensity(DisplayProperty.isHighDensityDevice(VSAAMainActivity.this));
				((VSAAApp)getApplication()).setHasShowCurrentLocationAlert(false);
				((VSAAApp)getApplication()).setUseCurrentLocation(false);
				VersionXMLDownloader vxmlDownloader = new VersionXMLDownloader(getApplicationContext(), VSAAMainActivity.this);
				vxmlDownloader.downloadXML();
			}
			else
				MessageProvider.displayAlert(VSAAMainActivity.this, R.string.msg_no_external_storage_title, R.string.msg_no_external_storage_message, R.string.msg_no_external_storage_pos_btn, errorListner, 0, null);
		}
	};
	
	/**
	 * Loads the home activity screen after the delayed time and the home file download
	 */
	private void loadHomeActivity() {
		// Whichever of the timer or the download finishes last opens HomeActivity. Example: if the
		// download finishes at 2.5 s, its call does nothing and the timer call at 4 s opens the
		// home screen. If the download finishes at 6 s, the timer call at 4 s does nothing and the
		// download call opens it. If either arrives after onStop, the activity finishes.
		if(isDelayedTimeOver && isHomeContentDownloaded && isVisible) {
			Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
			startActivity(intent);
		} else if(!isVisible)
			finish();
	}
	
	/**
	 * Method called after the version xml file download.
	 * It gets the launch images xml file details and check if it should be downloaded
	 */
	public void versionXMLDownloadFinished(HashMap<String, VersionFileDetail> versionFileDetails) {
		// A null or empty map, or a map with no "launchImages" entry, is handled in the same way
		// as a failed download.
		if(versionFileDetails != null && !versionFileDetails.isEmpty()) {
			VersionFileDetail vfd = versionFileDetails.get("launchImages");
			if(vfd != null) {
				// If new launch images are needed, the content download starts in
				// launchImagesXMLDownloadFinished. Otherwise the saved launch-images file is read,
				// the imageSavePath of each entry is collected, one image is shown, and the
				// content download starts here.
				if(vfd.shouldDownload) {
					LaunchImagesXMLDownloader lixmlDownloader = new LaunchImagesXMLDownloader(getApplicationContext(), this);
					lixmlDownloader.downloadXML();
				} else {
					LaunchImagesXML launchImageXML = new LaunchImagesXML(null);
					launchImageXML.readFileFromDisk(getApplicationContext());
					HashMap<String, LaunchImagesFileData> launchImagesFileData = launchImageXML.getLaunchImagesFileData();
					if(launchImagesFileData != null) {
						Set<String> keys = launchImagesFileData.keySet();
						Iterator<String> i = keys.iterator();
						ArrayList<String> imageSavePaths = new ArrayList<String>();
						String me;
						while (i.hasNext()) {
						    me = i.next();
						    imageSavePaths.add(launchImagesFileData.get(me).imageSavePath);
						}
						// loadRandomLaunchImage needs at least one path, because Random.nextInt
						// throws if the bound is zero.
						if(!imageSavePaths.isEmpty()) {
							loadRandomLaunchImage(imageSavePaths);
						}
					}
					InitialContentDownloader icDownloader = new InitialContentDownloader(getApplicationContext(), this);
					icDownloader.downloadContents();
				}
			} else
				versionXMLDownloadFinishedWithError();
		} else
			versionXMLDownloadFinishedWithError();
	}
	
	/**
	 * Method called when failed to download the version xml file
	 */
	public void versionXMLDownloadFinishedWithError() {
		// This falls back to the version file saved on disk and decides by its "home" entry. If
		// home is current, content loads from disk. If home is stale and the network is up, the
		// content download runs. In any other case, including no saved file, a network error is
		// shown.
		VersionXML versionXML = new VersionXML(null);
		versionXML.readFileFromDisk(getApplicationContext());
		HashMap<String, VersionFileDetail> versionFileDetails = versionXML.getFileVersions();
		VersionFileDetail vfd = null;
		if(versionFileDetails != null)
			vfd = versionFileDetails.get("home");
		// If the home content is current, the home XML is read from disk and startup finishes with
		// no network access.
		if(vfd != null && !vfd.shouldDownload) {
			((VSAAApp)getApplication()).setVersionXML(versionXML);
			HomeXML homeXML = new HomeXML();
			homeXML.readFileFromDisk(getApplicationContext());
			((VSAAApp)getApplication()).setHomeXML(homeXML);
			initialContentDownloadFinished();
		} else {
			if(vfd != null && vfd.shouldDownload && NetworkChecker.isNetworkAvailable(getApplicationContext())) {
				((VSAAApp)getApplication()).setVersionXML(versionXML);
				InitialContentDownloader icDownloader = new InitialContentDownloader(getApplicationContext(), this);
				icDownloader.downloadContents();
			} else {
				// Clearing the flag also stops the delayed loadProgressBar from showing the bar
				// after the error.
				shouldShowProgressBar = false;
				((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
				MessageProvider.displayNetworkErrorMessage(this);
			}
		}
	}
	
	/**
	 * Method called after downloading the launch images xml
	 */
	public void launchImagesXMLDownloadFinished(ArrayList<String> imageSavePaths) {
		// A missing or empty list only skips the launch image, and the content download still
		// starts.
		if(imageSavePaths != null && !imageSavePaths.isEmpty())
			loadRandomLaunchImage(imageSavePaths);
		InitialContentDownloader icDownloader = new InitialContentDownloader(getApplicationContext(), this);
		icDownloader.downloadContents();
	}
	
	/**
	 * Method called when failed to download the launch images xml
	 */
	public void launchImagesXMLDownloadFinishedWithError() {
		// A failed launch-images download does not block startup, and the content download goes
		// ahead.
		InitialContentDownloader icDownloader = new InitialContentDownloader(getApplicationContext(), this);
		icDownloader.downloadContents();
	}
	
	/**
	 * Method called after the initial image and xml file download
	 */
	public void initialContentDownloadFinished() {
		((VSAAApp)getApplication()).saveVersionXML();
		// This is the download half of the check in loadHomeActivity; the timer sets the other
		// half.
		isHomeContentDownloaded = true;
		loadHomeActivity();
	}
	
	/**
	 * Loads a random launch image into the imageview in place
	 * 
	 * @param imageSavePaths ArrayList of image save paths
	 */
	private void loadRandomLaunchImage(ArrayList<String> imageSavePaths) {
		SharedPreferences settings = getSharedPreferences("settings", 0);
		// On the first run, no launch image is shown and only the flag is stored. From the second
		// run on, one image is picked at random. Example: with three paths, nextInt(3) returns 0,
		// 1 or 2.
		boolean isFirstTime = settings.getBoolean("first-time", true);
		if(!isFirstTime) {
			// Select a random image
			Random random = new Random();
			int index = random.nextInt(imageSavePaths.size());
			String selectedPath = imageSavePaths.get(index);
			ImageView launchImageView = (ImageView)findViewById(R.id.launchImageView);
			Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
			launchImageView.setImageBitmap(ImageCache.imageForFilePath(selectedPath, 1, 1, getApplicationContext()));
			launchImageView.startAnimation(fadeInAnimation);
		} else {
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("first-time", false);
			editor.commit();
		}
	}
	
	/**
	 * Broadcast receiver that finishes the activity
	 */
	public class AppFinishReceiverService extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Any broadcast matching the "app-finished" filter closes this splash screen.
			finish();
		}
	}

	@Override
	public void completeDownloads() {
		// This gives the interface's completion callback the same path as a finished content
		// download: save the version file, set the flag, then try to open HomeActivity.
		initialContentDownloadFinished();
	}
	
}
