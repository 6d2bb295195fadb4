/*
 * Process-wide singleton that queues requests by priority and runs at most
 * Global.URL_REQUEST_SCHEDULER_MAX_CONCURRENT_REQUESTS of them at once, each in its own
 * URLRequestHandlerAsyncTask. addRequest starts one request if a slot is free. Each completion
 * frees a slot, starts the next queued request and then routes the bean to its parent's image,
 * HTML or plain callback.
 */
package com.obnolix.vsaa.webservice;

import com.obnolix.vsaa.config.Global;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;

public class URLRequestSchedular {

	/**
	 * Reverses the natural order so that the higher priority comes out first; equal priorities
	 * have no defined order.
	 */
	private PriorityBlockingQueue<URLRequestBean> requestQueue = new PriorityBlockingQueue<URLRequestBean>(2, new Comparator<URLRequestBean>(){

		@Override
		public int compare(URLRequestBean lhs, URLRequestBean rhs) {
			if(lhs!=null && rhs!=null){
				if(lhs.getPriority()>rhs.getPriority()){
					return -1;
				}else if(lhs.getPriority()<rhs.getPriority()){
					return 1;
				}
			}
			return 0;
		}
	});
	
	private static URLRequestSchedular requestSchedular;
	/**
	 * Raised when a task starts and lowered in requestCompleted.
	 */
	private int onGoingConnections = 0;
	
	private URLRequestSchedular(){
		
	}
	
	public static synchronized URLRequestSchedular getSharedInstance(){
		if (requestSchedular==null){
			requestSchedular = new URLRequestSchedular();
		}
		return requestSchedular;
	}
	
	private boolean shouldScheduleNextRequest(){
		return onGoingConnections<Global.URL_REQUEST_SCHEDULER_MAX_CONCURRENT_REQUESTS;
	}
	
	/**
	 * Starts at most one request per call, even when several slots are free.
	 */
	private void scheduleNextRequest(){
		if (requestQueue==null || requestQueue.isEmpty() || requestQueue.size()<=0){
			// do nothing
		}else{
			URLRequestBean requestBean = requestQueue.poll();
			URLRequestHandler requestHandler = new URLRequestHandler(requestBean);
			URLRequestHandlerAsyncTask requestHandlerAsyncTask = new URLRequestHandlerAsyncTask();
			requestHandlerAsyncTask.parent = this;
			requestHandlerAsyncTask.execute(requestHandler);
			onGoingConnections = onGoingConnections+1;
		}
	}
	
	private void checkStatusAndScheduleNextRequest(){
		if (shouldScheduleNextRequest()){
			scheduleNextRequest();
		}
	}
	
	public void addRequest(URLRequestBean requestBean){
		requestQueue.add(requestBean);
		// Each add starts at most one request, and only if a slot is free.
		checkStatusAndScheduleNextRequest();
	}
	
	/**
	 * Only requests still waiting are removed; ones already running are not affected.
	 */
	public void removeAllRequest(ArrayList<URLRequestBean> requestBeans){
		for(URLRequestBean aRequestBean:requestBeans){
			requestQueue.remove(aRequestBean);
		}
	}
	
	public void requestCompleted(URLRequestHandler requestHandler){
		onGoingConnections = onGoingConnections - 1;

		// The next request is started before the callback runs, so any addRequest made inside the
		// callback sees the freed slot.
		checkStatusAndScheduleNextRequest();
		
		URLRequestBean requestBean = requestHandler.getRequestBean();
		
		// Image is checked first, so a bean flagged as both image and HTML goes to
		// imageDownloadCompleted.
		if(requestBean.isImage()){
			((VSAAXMLDownloader)requestBean.getParent()).imageDownloadCompleted(requestBean);
		}else if(requestBean.isHTML()){
			((VSAAXMLDownloader)requestBean.getParent()).htmlDownloadCompleted(requestBean);
		}else{
			((VSAAXMLDownloader)requestBean.getParent()).downloadCompleted(requestBean);
		}
	}
}
