/*
 * Wraps a single response object as the top-level reply for a rewards certificate request; the
 * public field, getter and setter all share one reference.
 */
package com.galdavan.accountcenter.network.model.response.rewards;

import com.galdavan.accountcenter.network.model.response.rewards.getrewardscertificate.OAuthResponse;

import java.io.Serializable;

public class OAuthGetRewardsCertificateResponse implements Serializable {

	public OAuthResponse response;

	public OAuthResponse getResponse() {
		return response;
	}

	public void setResponse(OAuthResponse response) {
		this.response = response;
	}

}
