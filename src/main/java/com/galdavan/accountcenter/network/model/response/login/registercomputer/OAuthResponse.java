/*
 * Response model that adds a single device token string to the fields it inherits from
 * BaseResponse, read and written through plain accessors.
 */
package com.galdavan.accountcenter.network.model.response.login.registercomputer;

import com.galdavan.accountcenter.network.model.response.common.BaseResponse;

public class OAuthResponse extends BaseResponse {

    public String deviceToken;

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
