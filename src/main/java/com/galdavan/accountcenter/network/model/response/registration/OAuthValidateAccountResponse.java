/*
 * Wraps an OAuthResponse under one response field, adding a level of nesting around its header,
 * email and phone.
 */
package com.galdavan.accountcenter.network.model.response.registration;

public class OAuthValidateAccountResponse {

    public OAuthResponse response;

    public OAuthResponse getResponse() {
        return response;
    }

    public void setResponse(OAuthResponse response) {
        this.response = response;
    }

}
