/*
 * Wraps a RetrofitError as a ServiceException subtype and adds nothing beyond its own type.
 */
package com.galdavan.accountcenter.network.exception;

import ads.retrofit.RetrofitError;

public class NetworkException extends ServiceException {
	public static final long serialVersionUID = 6380155440518538914L;

	public NetworkException(RetrofitError cause) {
		super (cause);
	}
}
