// The answer to OAuthVanRequest: {"response": {clientReturnHeader, virtualCard}}.
package com.galdavan.accountcenter.network.model.response.account.van;

import ads.com.google.gson.annotations.SerializedName;

public class VanResponse {

    /**
     * Filled from the "response" key; null when the answer has none, and getResponse returns it
     * unchanged.
     */
    @SerializedName("response")
    public Response response;

    public Response getResponse() {
        return response;
    }
}
