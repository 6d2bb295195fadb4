/*
 * Holds one HTTP GET request and its outcome: the URL, optional query parameters, a priority for
 * the scheduler's queue and the parent to call back, plus the status code, response stream and
 * success flag filled in after execution. Setting an image or HTML save path also marks the
 * request's kind, which the scheduler uses to pick the callback.
 */
package com.obnolix.vsaa.webservice;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class URLRequestBean {
	
	private String tag;
	private String url;
	private int httpStatus;
	private InputStream responseStream;
	private boolean statusSuccess;
	private int priority;
	private ArrayList<NameValuePair> params;
	/**
	 * The scheduler casts this to VSAAXMLDownloader when the request finishes.
	 */
	private Object parent;
	private boolean isImage;
	private boolean isHTML;
	private String imageSavePath;
	private String htmlSavePath;
	
	/**
	 * A higher number is taken from the scheduler's queue first; every constructor starts at
	 * PRIORITY_VERY_LOW.
	 */
	public static final int PRIORITY_VERY_LOW = 1;
	public static final int PRIORITY_LOW = 2;
	public static final int PRIORITY_MEDIUM = 3;
	public static final int PRIORITY_HIGH = 4;
	public static final int PRIORITY_VERY_HIGH = 5;
	
	public URLRequestBean(String url){
		this.url = url;
		this.priority = PRIORITY_VERY_LOW;
		this.params = new ArrayList<NameValuePair>();
	}
	
	public URLRequestBean(String tag, String url){
		this.tag = tag;
		this.url = url;
		this.priority = PRIORITY_VERY_LOW;
		this.params = new ArrayList<NameValuePair>();
	}
	
	/**
	 * The given list is kept as is and must not be null, since AddParam and areParamsAvailable use
	 * it directly.
	 */
	public URLRequestBean(String tag, String url, ArrayList<NameValuePair> params){
		this.tag = tag;
		this.url = url;
		this.params = params;
		this.priority = PRIORITY_VERY_LOW;
	}
	
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
	public ArrayList<NameValuePair> getParams() {
		return params;
	}

	public void setParams(ArrayList<NameValuePair> params) {
		this.params = params;
	}
	
	public InputStream getResponseStream() {
		return responseStream;
	}
	public void setResponseStream(InputStream responseStream) {
		this.responseStream = responseStream;
	}
	
	public int getHttpStatus() {
		return httpStatus;
	}
	public void setHttpStatus(int httpStatus) {
		this.httpStatus = httpStatus;
	}
	
	public boolean isStatusSuccess() {
		return statusSuccess;
	}

	public void setStatusSuccess(boolean statusSuccess) {
		this.statusSuccess = statusSuccess;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public Object getParent() {
		return parent;
	}

	public void setParent(Object parent) {
		this.parent = parent;
	}

	public boolean isImage() {
		return isImage;
	}

	public void setIsImage(boolean isImage) {
		this.isImage = isImage;
	}

	public boolean isHTML() {
		return isHTML;
	}

	public void setHTML(boolean isHTML) {
		this.isHTML = isHTML;
	}

	public String getImageSavePath() {
		return imageSavePath;
	}

	/**
	 * Also flags the request as an image, so its completion goes to imageDownloadCompleted.
	 */
	public void setImageSavePath(String imageSavePath) {
		this.imageSavePath = imageSavePath;
		this.isImage = true;
	}

	public String getHtmlSavePath() {
		return htmlSavePath;
	}

	/**
	 * Also flags the request as HTML, so its completion goes to htmlDownloadCompleted.
	 */
	public void setHtmlSavePath(String htmlSavePath) {
		this.htmlSavePath = htmlSavePath;
		this.isHTML = true;
	}

	public void AddParam(String name,String value){
		params.add(new BasicNameValuePair(name, value));
	}
	
	/**
	 * Values are URL-encoded as UTF-8 but names are not; e.g. (q,"a b") and (n,"1") give
	 * "?q=a+b&n=1", and an empty list gives "".
	 */
	private String getCombindParams() throws UnsupportedEncodingException{
		String combinedParams="";
		if(!params.isEmpty()){
			combinedParams = combinedParams+"?";
			for(NameValuePair nvp:params){
				String paramString=nvp.getName() +"="+URLEncoder.encode(nvp.getValue(),"UTF-8");

				// A length above 1 means at least one pair already follows the "?", so a separator
				// is needed.
				if(combinedParams.length()>1)
					combinedParams = combinedParams+"&"+paramString;
				else
					combinedParams = combinedParams+paramString;
			}
		}
		return combinedParams;
	}
	
	public String getURLWithParams() throws UnsupportedEncodingException{
		String url = this.url + getCombindParams();
		return url;
	}
	
	public boolean areParamsAvailable(){
		return !params.isEmpty();
	}
	
}
