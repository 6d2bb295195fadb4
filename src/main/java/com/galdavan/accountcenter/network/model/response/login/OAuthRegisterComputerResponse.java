/*
 * Wraps one OAuthResponse. The field has no annotations, so Gson maps it from the key response
 * under default naming and leaves it null if absent.
 */
package com.galdavan.accountcenter.network.model.response.login;

import com.galdavan.accountcenter.network.model.response.login.registercomputer.OAuthResponse;

public class OAuthRegisterComputerResponse {

    /**
     * @return The response
     */
    public OAuthResponse getResponse() {
        return response;
    }

    /**
     * @param response The response
     */
    public void setResponse(OAuthResponse response) {
        this.response = response;
    }

    public OAuthResponse response;
}
