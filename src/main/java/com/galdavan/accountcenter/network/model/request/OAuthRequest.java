/*
 * Base request that Gson serializes as an object whose "request" field holds the typed body; the
 * network-error display flag is transient, so it never reaches the JSON and defaults to false.
 */
package com.galdavan.accountcenter.network.model.request;

import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public abstract class OAuthRequest<Request extends BaseRequest> implements NetworkRequest {
	@SerializedName("request")
	public Request request;

	public transient boolean showNetworkError = false;

	public Request getRequest() {
		return request;
	}

	public void setShowsNetworkError(boolean shouldShowNetworkError) {
		this.showNetworkError = shouldShowNetworkError;
	}

	@Override
	public boolean showsNetworkError() {
		return showNetworkError;
	}
}
