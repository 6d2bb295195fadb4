/*
 * Base activity that frees the image cache and requests garbage collection through its lifecycle,
 * warns when external storage is not mounted, and lets one broadcast close every open screen built
 * on it. onCreate registers an inner receiver for the "app-finished" action and onDestroy
 * unregisters it, so those two calls must stay paired. Pressing the storage alert's button sends
 * that action, and each registered receiver finishes its own activity. isCheckedExternalStorage
 * keeps onStart and onResume from raising the alert again once an earlier callback has shown it.
 */
package com.obnolix.vsaa;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;

import com.obnolix.vsaa.util.ImageCache;
import com.obnolix.vsaa.util.MessageProvider;

public class VSAABaseActivity extends Activity {
	
	AppFinishReceiverService appFinishReceiverService;
	private boolean isCheckedExternalStorage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageCache.clearImageCache();
		System.gc();
		IntentFilter intentFilter =  new IntentFilter("app-finished");
		appFinishReceiverService = new AppFinishReceiverService();
		// RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app, which is where
		// the dialog button's sendBroadcast comes from.
		registerReceiver(appFinishReceiverService, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			// Set as the alert is shown so the onStart and onResume that follow onCreate skip
			// their own alert.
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
		unregisterReceiver(appFinishReceiverService);
		ImageCache.clearImageCache();
		System.gc();
	}

	 // OnClickListener for error dialog buttons.
    private final DialogInterface.OnClickListener errorListner =
            new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Reset so a later onStart or onResume may raise the alert again; the broadcast then
            // makes every registered receiver finish its activity, this one included.
            isCheckedExternalStorage = false;
            Intent broadCastIntent = new Intent("app-finished");
			sendBroadcast(broadCastIntent);
        }
    };
    
    /**
     * Inner, non-static class, so finish() closes the enclosing activity that registered this
     * receiver.
     */
    public class AppFinishReceiverService extends BroadcastReceiver{

		/* (non-Javadoc)
		 * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
    	
    }
}
