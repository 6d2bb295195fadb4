/*
 * Outer wrapper whose single field holds the OAuthResponse. With Gson's default field naming, the
 * header and transactions therefore sit one level below the top-level object.
 */
package com.galdavan.accountcenter.network.model.response.account.transactions;

import ads.com.google.gson.annotations.Expose;

public class OAuthTransactionsResponse {

    @Expose
    public OAuthResponse response;

    public OAuthResponse getResponse() {
        return response;
    }

    public void setResponse(OAuthResponse response) {
        this.response = response;
    }

}
