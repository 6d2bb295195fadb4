/*
 * Top-level wrapper that Gson reads first, holding the OAuthForgotUserNameResponse found under the
 * JSON key response.
 */
package com.galdavan.accountcenter.network.model.response.login.forgotusername;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

public class OAuthForgotResponse {

    /**
     * @return The response
     */
    public OAuthForgotUserNameResponse getResponse() {
        // Returns null when the JSON lacks a response object, so callers must check it before
        // reading the header, username or mfaInfo.
        return response;
    }

    /**
     * @param response The response
     */
    public void setResponse(OAuthForgotUserNameResponse response) {
        this.response = response;
    }

    /**
     * Member Data
     */

    @Expose
    @SerializedName("response")
    public OAuthForgotUserNameResponse response;
}
