/*
 * Performs one request synchronously as an HTTP GET with Apache HttpClient, using the timeouts
 * from Global, and records the status, body stream and success flag on the bean. It is run from
 * URLRequestHandlerAsyncTask's background step. Any exception only clears the success flag, so the
 * status stays at its prior value, which is 0 for a new bean.
 */
package com.obnolix.vsaa.webservice;

import com.obnolix.vsaa.config.Global;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class URLRequestHandler {

	private URLRequestBean requestBean;

	public URLRequestHandler(URLRequestBean requestBean) {
		this.requestBean = requestBean;
	}

	public URLRequestBean getRequestBean() {
		return requestBean;
	}

	public void setRequestBean(URLRequestBean requestBean) {
		this.requestBean = requestBean;
	}

	public void excute() {
		try {
			String requestURL;
			// The query string is appended only when parameters exist, so a bare URL is sent
			// unchanged.
			if (requestBean.areParamsAvailable()) {
				requestURL = requestBean.getURLWithParams();
			}else{
				requestURL = requestBean.getUrl();
			}
			HttpGet request = new HttpGet(requestURL);
			HttpClient httpClient = new DefaultHttpClient();
			HttpParams httpParams = httpClient.getParams();
			HttpConnectionParams
					.setConnectionTimeout(httpParams,
							Global.URL_REQUEST_HANDLER_CONNECTION_TIME_OUT);
			HttpConnectionParams.setSoTimeout(httpParams,
					Global.URL_REQUEST_HANDLER_SO_TIME_OUT);
			HttpResponse response = httpClient.execute(request);
			int status = response.getStatusLine().getStatusCode();
			this.requestBean.setHttpStatus(status);
			if (status == HttpStatus.SC_OK) {
				// The stream is left open for the callback that handles the bean to read and
				// close.
				InputStream content = response.getEntity().getContent();
				requestBean.setResponseStream(content);
				requestBean.setStatusSuccess(true);
			} else {
				// A non-200 body is read into a buffer and dropped; only the status code is kept.
				ByteArrayOutputStream output = new ByteArrayOutputStream();
				response.getEntity().writeTo(output);
				requestBean.setStatusSuccess(false);
			}
		} catch (Exception e) {
			// Exception occurred while executing request.
			requestBean.setStatusSuccess(false);
		}
	}
}
