/*
 * Builds a login request from a SAML assertion. The constructor wraps udid in a new DeviceInfo and
 * stores the assertion and scope unchanged.
 */
package com.galdavan.accountcenter.network.model.request.sso.federatedlogin.oauth;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.sso.federatedlogin.DeviceInfo;

public class Request extends BaseRequest
{
	/**
	 * The Java name devicteInfo does not reach the JSON, because SerializedName sends the field as
	 * deviceInfo.
	 */
	@Expose @SerializedName(value = "deviceInfo") public DeviceInfo devicteInfo;
	@Expose @SerializedName(value = "samlAssertion") public String samlAssertion;
	@Expose @SerializedName(value = "scope") public String scope;

	public Request(String udid, String samlAssertion, String scope)
	{
		this.devicteInfo = new DeviceInfo();
		this.devicteInfo.setDeviceId(udid);
		this.samlAssertion = samlAssertion;
		this.scope = scope;
	}
}
