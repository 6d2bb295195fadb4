/*
 * Runs a camera barcode scanner and routes each decoded value. A value starting with "htt" opens
 * at once in VSAAWebViewActivity. Any other value is put into a product lookup URL and passed to
 * BarcodeDataDownloader while a progress overlay shows. The public downloadedWithError and
 * downloadedSuccessfully methods hide that overlay and either open the web view or start the
 * not-found dialog activity for a result. The isStartWebActivity flag lets only one scan be
 * handled until onResume clears it, and a RESULT_OK from the dialog calls onResume to reopen
 * scanning.
 */
package com.obnolix.vsaa.scanbarcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ebay.redlasersdk.BarcodeResult;
import com.ebay.redlasersdk.scanner.BarcodeScanActivity;
import com.ebay.redlasersdk.scanner.RedLaserSettings;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.activity.VSAAWebViewActivity;
import com.obnolix.vsaa.util.MessageProvider;
import com.obnolix.vsaa.util.NetworkChecker;
import com.obnolix.vsaa.webservice.BarcodeDataDownloader;

import java.util.Random;

public class ScanBarcodeActivity extends BarcodeScanActivity {

	/**
	 * Full-screen overlay from the scan_barcode layout, visible only while a product lookup is
	 * pending.
	 */
	View progressBarView;
	/**
	 * Set by the first scan that gets past the network check, so later scan callbacks do nothing
	 * until onResume resets it.
	 */
	boolean isStartWebActivity;
	
	@Override
	public void onCreate(Bundle icicle) {
		// The scanner settings are handed to super.onCreate, so they must be complete before that
		// call.
		RedLaserSettings settings = new RedLaserSettings();
		settings.setAppCode("vs");
		settings.setAlignBarcode("Align code inside box");
		settings.setHoldStill("Hold still for scan");
		super.onCreate(icicle, settings);
		
		//set parameters for scannig barcode
		hints.setUpce(true);
        hints.setEan8(true);
        hints.setEan13(true);
        hints.setQRCode(true);
        hints.setCode128(true);
        hints.setCode39(true);
        hints.setCode93(true);
        hints.setDataMatrix(true);
        hints.setITF(true);
        hints.setRSS14(true);
        hints.setSticky(true);
        
        // addContentView stacks the overlay over the existing content instead of replacing it, so
        // the scanner view stays underneath.
        RelativeLayout.LayoutParams params = new
 	    RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
 	    		LayoutParams.FILL_PARENT);
 	    LayoutInflater inflater = (LayoutInflater)getApplicationContext()
 	    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
 	    progressBarView = inflater.inflate(R.layout.scan_barcode, null);
	    addContentView(progressBarView, params);
	    
	    progressBarView.setVisibility(View.INVISIBLE);
		
		this.setButtons(null, null, null);
		
		getWindow().setFlags(
			      WindowManager.LayoutParams.FLAG_FULLSCREEN,
			      WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Re-arms scanning after the web view or the dialog returns, or after onActivityResult
		// calls this directly.
		isStartWebActivity = false;
	}
	
	/**
	 * Button callbacks do nothing here.
	 */
	protected void onButton1Click() {}
    protected void onButton2Click() {}
    protected void onButton3Click() {}	

	@Override
	protected void onBarcodeScanned(BarcodeResult barcode) {
		// Without a network only the error dialog appears and the guard stays unset, so a later
		// scan can try again.
		if (NetworkChecker.isNetworkAvailable(this)) {
			if (isStartWebActivity == false) {
				isStartWebActivity = true; 
				boolean isBarcodeUrl = barcode.barcodeString.startsWith("htt");
				if (isBarcodeUrl) {
					onPause();
					Intent intent = new Intent(getApplicationContext(),VSAAWebViewActivity.class);
					intent.putExtra("url", barcode.barcodeString);
					intent.putExtra("pageFrom", "scancode");
					startActivity(intent);
				} else {
					progressBarView.setVisibility(View.VISIBLE);
					onPause();
					Random randomGenerator = new Random();
					String base_url = getResources().getString(R.string.url_product_url);
					// The string resource is a format with two placeholders: the scanned code,
					// then a random int from 0 to 199. For example, code "012345" with draw 57
					// fills them in that order.
					String fileURL = String.format(base_url, barcode.barcodeString, randomGenerator.nextInt(200));
					// The overlay stays visible until one of the result methods below hides it.
					BarcodeDataDownloader barcodeDataDownloader = new BarcodeDataDownloader(this.getApplicationContext(), this, fileURL);
					barcodeDataDownloader.downloadXML();
				}
			}
		} else {
			MessageProvider.displayNetworkErrorMessage(this);
		}
	}

	@Override
	protected int getLogoResource() {
		return R.drawable.overlay_logo;
	}

	@Override
	protected int getBeepResource() {
		return R.raw.beep;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK return hides the overlay and clears the scan guard.
		if (resultCode == Activity.RESULT_OK) {
			progressBarView.setVisibility(View.INVISIBLE);
			onResume();
		}
	}
	
	private void showAlert() {
		// Request code 1, with both transition animations set to none.
		Intent intent= new Intent(this,ProductNotFundDialogActivity.class);
		startActivityForResult(intent, 1);
		overridePendingTransition(0, 0);
	}
	
	public void downloadedWithError() {
		progressBarView.setVisibility(View.INVISIBLE);
		showAlert();
	}
	
	/**
	 * Type "2" opens data as a URL in the web view; every other type, including "1", shows the
	 * not-found dialog.
	 */
	public void downloadedSuccessfully(String type, String data) {
		progressBarView.setVisibility(View.INVISIBLE);
		if (type == "1") {
			showAlert();
		} else if ("2".equals(type)) {
			Intent intent = new Intent(this, VSAAWebViewActivity.class);
			intent.putExtra("url", data);
			intent.putExtra("pageFrom", "scancode");
			startActivity(intent);
		} else {
			showAlert();
		}
	}

}
