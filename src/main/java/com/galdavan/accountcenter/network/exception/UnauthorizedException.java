/*
 * Carries a RetrofitError under its own ServiceException subtype, so callers can catch it
 * separately.
 */
package com.galdavan.accountcenter.network.exception;

import ads.retrofit.RetrofitError;

public class UnauthorizedException extends ServiceException {
	public static final long serialVersionUID = 1995667802196589761L;

	public UnauthorizedException(RetrofitError cause) {
		super(cause);
	}
}
