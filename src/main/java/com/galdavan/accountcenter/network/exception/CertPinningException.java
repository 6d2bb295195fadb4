/*
 * Wraps a certificate-pinning RetrofitError, keeping the request URL and the underlying cause's
 * text, plus a handled flag that stays false until setHandled is called.
 */
package com.galdavan.accountcenter.network.exception;

import ads.retrofit.RetrofitError;

public class CertPinningException extends ServiceException {

	public static final long serialVersionUID = -1625658693721690L;

	public boolean isHandled;
	public String cause;
	public String url;
	
	public CertPinningException(RetrofitError cause) {
		super(cause);
		// Expects the RetrofitError to carry an underlying cause, because its toString text is
		// stored here.
		this.cause = cause.getCause().toString();
		this.url = cause.getUrl();
	}
	
	public String getCertPinFailCause() {
		return cause;
	}
	
	public String getUrl() {
		return this.url;
	}
	
	public boolean isHandled(){
		return isHandled;
	}
	
	public void setHandled(boolean isHandled){
		this.isHandled = isHandled;
	}
	
	@Override
	public String toString() {
		return "URL [" + this.url + "]: " + this.cause;
	}
}
