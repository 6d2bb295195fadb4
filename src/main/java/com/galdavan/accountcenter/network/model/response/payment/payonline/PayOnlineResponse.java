// The answer to a payment: {"response": {clientReturnHeader, payOnline}}.
package com.galdavan.accountcenter.network.model.response.payment.payonline;

import ads.com.google.gson.annotations.SerializedName;

/**
 * Response is this package's own class, not an imported one. AccountService reads the account
 * again after every successful payment.
 */
public class PayOnlineResponse {

    @SerializedName("response")
    public Response response;

    public Response getResponse() {
        return response;
    }
}
