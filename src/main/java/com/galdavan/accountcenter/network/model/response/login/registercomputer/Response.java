/*
 * Response model that adds a device identifier token to BaseResponse, which can be set through the
 * plain setter or through a chaining variant.
 */
package com.galdavan.accountcenter.network.model.response.login.registercomputer;

import com.galdavan.accountcenter.network.model.response.common.BaseResponse;

public class Response extends BaseResponse {

    public String deviceIdentifierToken;

    public String getDeviceIdentifierToken() {
        return deviceIdentifierToken;
    }

    public void setDeviceIdentifierToken(String deviceIdentifierToken) {
        this.deviceIdentifierToken = deviceIdentifierToken;
    }

    /**
     * Makes the same assignment as the setter but returns this, so a caller can create the object
     * and fill it in one expression.
     */
    public Response withDeviceIdentifierToken(String deviceIdentifierToken) {
        this.deviceIdentifierToken = deviceIdentifierToken;
        return this;
    }

}
