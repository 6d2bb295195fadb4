/*
 * Fetches a small XML document for the barcode scan screen and passes its `type` and `data` values
 * back to that screen. `downloadXML` queues a request on the shared scheduler, and
 * `downloadCompleted` receives the finished request. On HTTP 200 it starts `BarcodeXMLParser`,
 * which reads the stream in the background; its `onPostExecute` then calls either
 * `downloadedSuccessfully` or `downloadedWithError` on the parent activity.
 */
package com.obnolix.vsaa.webservice;

import android.content.Context;
import android.os.AsyncTask;

import com.obnolix.vsaa.scanbarcode.ScanBarcodeActivity;
import com.obnolix.vsaa.util.XMLNode;
import com.obnolix.vsaa.util.XMLParser;

public class BarcodeDataDownloader implements VSAAXMLDownloader {

	private ScanBarcodeActivity parent;
	private String fileURL;

	public BarcodeDataDownloader(Context context , ScanBarcodeActivity parentArg, String urlArg) {
		parent = parentArg;
		fileURL = urlArg;
	}

	@Override
	public void downloadXML() {
		URLRequestBean request = new URLRequestBean(fileURL);
		request.setParent(this);
		URLRequestSchedular schedular = URLRequestSchedular.getSharedInstance();
		schedular.addRequest(request);
	}

	@Override
	public void downloadCompleted(URLRequestBean request) {
		// Only status 200 leads to parsing; every other status goes straight to the error callback
		// without the response stream being read.
		if(request.getHttpStatus() == 200){
			BarcodeXMLParser xmlParser = new BarcodeXMLParser();
			xmlParser.execute(request);
		}else{
			//failure downloading
			parent.downloadedWithError();
		}
	}

	@Override
	public void imageDownloadCompleted(URLRequestBean request) {
		// do nothing
	}

	@Override
	public void htmlDownloadCompleted(URLRequestBean request) {
		//do nothing
	}

	class BarcodeXMLParser extends AsyncTask<URLRequestBean, Integer, String[]>{

		@Override
		protected String[] doInBackground(URLRequestBean... request) {
			// Slot 0 holds the text of the root's `type` child and slot 1 the text of its `data`
			// child, matching the argument order of `downloadedSuccessfully`.
			String[] values = new String[2];
			try {
				URLRequestBean r = request[0];	
				XMLParser xmlParser = new XMLParser(r.getResponseStream());
				XMLNode rootNode = xmlParser.parse(); 
				r.getResponseStream().close();

				XMLNode node = rootNode.getChildNodeWithName("type");
				String type = node.getValue();
				
				XMLNode dataNode = rootNode.getChildNodeWithName("data");
				String data = dataNode.getValue();
				
				values[0] = type;
				values[1] = data;

			} catch (Exception e) {
				e.printStackTrace();
				// Any exception while parsing, closing the stream or reading the two children
				// turns the result into null, which `onPostExecute` reports as an error.
				values = null;
			}
			return values;
		}

		@Override
		protected void onPostExecute(String[] values) {
			if (values != null) {
				parent.downloadedSuccessfully(values[0], values[1]);
			} else {
				//Failed to parse the xml file
				parent.downloadedWithError();
			}
		}
	}
}
