/*
 * Runs a URLRequestHandler's blocking request in the background, then hands it back to the
 * scheduler on the main thread; parent must be set before execute.
 */
package com.obnolix.vsaa.webservice;

import android.os.AsyncTask;

public class URLRequestHandlerAsyncTask extends AsyncTask<URLRequestHandler, Long, URLRequestHandler>  {

	public URLRequestSchedular parent;
	
	@Override
	protected URLRequestHandler doInBackground(URLRequestHandler... params) {
		URLRequestHandler requestHandler = params[0];
		if(requestHandler!=null){
			requestHandler.excute();
		}
		return requestHandler;
	}

	@Override
	protected void onPostExecute(URLRequestHandler requestHandler) {
		parent.requestCompleted(requestHandler);
	}
	
	
}
