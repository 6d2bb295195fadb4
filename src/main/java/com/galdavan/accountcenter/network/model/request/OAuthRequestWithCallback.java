/*
 * Extends OAuthRequest with an error type and an optional Retrofit callback; both fields are
 * transient, so they stay out of the serialized request.
 */
package com.galdavan.accountcenter.network.model.request;

import ads.retrofit.Callback;

import com.galdavan.accountcenter.network.callback.TypedErrorHandlingCallback;
import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public abstract class OAuthRequestWithCallback<Request extends BaseRequest, Response>
		extends OAuthRequest<Request>
		implements NetworkRequestWithCallback<Response> {

	public final transient Class<? extends BaseServiceError> errorType;
	public transient Callback<Response> callback = null;

	public OAuthRequestWithCallback(Class<? extends BaseServiceError> errorType) {
		this.errorType = errorType;
	}

	@Override
	public Callback<Response> getCallback() {
		// With no callback set, each call builds a new TypedErrorHandlingCallback bound to this
		// request and the error type without storing it; setCallback(null) returns to this
		// default.
		if (this.callback == null) {
			Callback<Response> publicCallback = new TypedErrorHandlingCallback<>(this, this.errorType);
			return publicCallback;
		}
		return this.callback;
	}

	public void setCallback(Callback<Response> callback) {
		this.callback = callback;
	}
}
