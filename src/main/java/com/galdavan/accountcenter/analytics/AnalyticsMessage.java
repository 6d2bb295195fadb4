/*
 * Holds one queued analytics request: its id, request body, aid, optional destination URL and
 * retry count.
 */
package com.galdavan.accountcenter.analytics;

public class AnalyticsMessage {
	/**
	 * The dispatcher uses this key to delete or update the stored message; the three-argument
	 * constructor leaves it at 0.
	 */
	public int id;
	public String requestString, aid, destination;
	/**
	 * Raised by one on each failed send, and once it is above 10 the next failure deletes the
	 * message.
	 */
	public int retries = 0;

	public AnalyticsMessage() {
	}
	
	/**
	 * Used for new messages; a null or empty destination makes the dispatcher fall back to its
	 * default URL.
	 */
	public AnalyticsMessage(String requestString, String aid,  String destination) {
		this.aid = aid;
		this.requestString = requestString;
		this.destination = destination;
	}

	public AnalyticsMessage(int id, String requestString, int retries, String aid, String destination) {
		this.retries = retries;
		this.requestString = requestString;
		this.id = id;
		this.aid = aid;
		this.destination = destination;
	}		
	
	public int getId() {
		return id;
	}

	public String getAid() {
		return aid;
	}
	
	public String getDestination() {
		return destination;
	}
	
	public String getRequestString() {
		return requestString;
	}

	public int getRetries() {
		return retries;
	}

	public void setAid(String deviceId) {
		this.aid = deviceId;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public void setRequestString(String requestString) {
		this.requestString = requestString;
	}
	
	public void setRetries(int retries) {
		this.retries = retries;
	}
}
