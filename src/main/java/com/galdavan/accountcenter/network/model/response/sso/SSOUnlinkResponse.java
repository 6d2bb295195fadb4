// The server's answer to sso/unlink.
package com.galdavan.accountcenter.network.model.response.sso;

import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.response.common.BaseResponse;

/**
 * Carries nothing beyond BaseResponse, so only the return header is read. AccountService's unlink
 * callback receives it.
 */
public class SSOUnlinkResponse {

    @SerializedName("response")
    public BaseResponse response;

    public BaseResponse getResponse() {
        return response;
    }
}
