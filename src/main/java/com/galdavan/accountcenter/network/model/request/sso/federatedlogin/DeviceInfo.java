/*
 * Holds the device id that the federated login request nests under deviceInfo, marked @Expose for
 * Gson.
 */
package com.galdavan.accountcenter.network.model.request.sso.federatedlogin;

import ads.com.google.gson.annotations.Expose;

public class DeviceInfo
{
	@Expose public String deviceId;

	public String getDeviceId()
	{
		return deviceId;
	}

	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}
}
