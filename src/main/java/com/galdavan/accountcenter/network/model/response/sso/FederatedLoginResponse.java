/*
 * Wrapper whose single field Gson reads from the JSON key "response" instead of the field name. It
 * holds an OAuthTokenLoginResponse with a plain getter and setter. The field has no @Expose, so
 * Gson skips it when the annotation is required.
 */
package com.galdavan.accountcenter.network.model.response.sso;

import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.response.login.OAuthTokenLoginResponse;

public class FederatedLoginResponse
{
    @SerializedName("response")
    public OAuthTokenLoginResponse oAuthTokenLoginResponse;

    public OAuthTokenLoginResponse getoAuthTokenLoginResponse() {
        return oAuthTokenLoginResponse;
    }

    public void setoAuthTokenLoginResponse(
            OAuthTokenLoginResponse oAuthTokenLoginResponse) {
        this.oAuthTokenLoginResponse = oAuthTokenLoginResponse;
    }

}
