/*
 * Wraps the single "response" object. Response is not imported, so it resolves to the class in
 * this same package. AccountService requests this answer through api.creditLimitIncrease.
 */
package com.galdavan.accountcenter.network.model.response.creditlimitincrease;

import ads.com.google.gson.annotations.SerializedName;

/**
 * The answer to a credit limit increase request: {"response": {clientReturnHeader,
 * creditLimitIncreaseResponse}}.
 */
public class CreditLimitIncreaseResponse {

    @SerializedName("response")
    public Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
