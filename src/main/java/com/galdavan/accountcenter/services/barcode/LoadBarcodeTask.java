/*
 * Renders one barcode with the injected BarcodeManager on AsyncTask's worker thread and passes a
 * non-null bitmap to the constructor's receiver on the main thread.
 */
package com.galdavan.accountcenter.services.barcode;

import ads.javax.inject.Inject;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.model.BarcodeModel;

import java.lang.ref.WeakReference;

public class LoadBarcodeTask extends AsyncTask<BarcodeModel, Void, Bitmap> {
	/**
	 * Held weakly so a pending task does not keep its receiver alive.
	 */
	public WeakReference<LoadBarcodeTask.BarCodeCallbackReceiver> receiver;
    @Inject public BarcodeManager barcodeManager;

	public LoadBarcodeTask(LoadBarcodeTask.BarCodeCallbackReceiver receiver) {
		this.receiver = new WeakReference<BarCodeCallbackReceiver>(receiver);
	}

	@Override
	public Bitmap doInBackground(BarcodeModel... params) {
        Injector.inject(this);
		return barcodeManager.getBarcode(params[0]);
	}

	@Override
	public void onPostExecute(Bitmap result) {
		super.onPostExecute(result);
		// A null bitmap or a collected receiver means no callback is made.
		if (result != null && receiver != null && receiver.get() != null) {
			receiver.get().onBarCodeLoaded(result);

		}
	}
	
	public interface BarCodeCallbackReceiver {
		void onBarCodeLoaded(Bitmap barcode);
	}
	
}
