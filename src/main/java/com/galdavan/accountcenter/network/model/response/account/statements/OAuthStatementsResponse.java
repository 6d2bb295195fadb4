/*
 * Outer envelope for the statements JSON, where Gson maps the nested response object into an
 * OAuthResponse.
 */
package com.galdavan.accountcenter.network.model.response.account.statements;

import ads.com.google.gson.annotations.Expose;

public class OAuthStatementsResponse {

    @Expose
    public OAuthResponse response;

    /** @return the response */
    public OAuthResponse getResponse() {
        return response;
    }

    /**
     * @param response to set
     */
    public void setResponse(OAuthResponse response) {
        this.response = response;
    }
}
