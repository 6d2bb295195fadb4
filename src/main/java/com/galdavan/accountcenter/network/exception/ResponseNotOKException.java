/*
 * Wraps a RetrofitError and copies the HTTP status code and reason phrase from its response;
 * without a response they stay 0 and null.
 */
package com.galdavan.accountcenter.network.exception;

import ads.retrofit.RetrofitError;
import ads.retrofit.client.Response;

public class ResponseNotOKException extends ServiceException {

	public static final long serialVersionUID = -2628874894373721690L;

	public int statusCode;
	public String reason;
	
	public ResponseNotOKException(RetrofitError cause) {
		super(cause);

		Response response = cause.getResponse();
		if (response != null) {
			this.statusCode = response.getStatus();
			this.reason = response.getReason();
		}
	}
	
	public String getReason() {
		return this.reason;
	}
	
	public int getStatusCode() {
		return this.statusCode;
	}
	
	@Override
	public String toString() {
		// ServiceException sets no message, so super.toString() is just the class name, giving for
		// example "HTTP status code [404]: ...ResponseNotOKException".
		return "HTTP status code [" + this.statusCode + "]: " + super.toString();
	}
}
