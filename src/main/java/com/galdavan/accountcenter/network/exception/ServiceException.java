/*
 * Base checked exception for the network layer; it keeps the RetrofitError in its own field and
 * returns it from getCause.
 */
package com.galdavan.accountcenter.network.exception;

import ads.retrofit.RetrofitError;

public class ServiceException extends Exception {
	public static final long serialVersionUID = -6960981241326350876L;
	public Throwable cause;
	
	public ServiceException(RetrofitError cause) {
		this.cause = cause;
	}
	
	@Override
	public Throwable getCause() {
		return cause;
	}

}
