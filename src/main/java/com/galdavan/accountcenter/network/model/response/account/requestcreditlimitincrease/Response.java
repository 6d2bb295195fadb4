/*
 * Holds the reply to a credit limit increase request, pairing the credit limit details with the
 * common return header. Gson fills both public fields, and the getters and setters hand back the
 * same objects without copying or checking them.
 */
package com.galdavan.accountcenter.network.model.response.account.requestcreditlimitincrease;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;

public class Response {

    @Expose
    public CreditLimitIncreaseResponse creditLimitIncreaseResponse;
    /**
     * Because this field is marked Expose like its sibling, a Gson instance set to skip unmarked
     * fields still maps the header; the field is null when the JSON has no such key.
     */
    @Expose
    public ClientReturnHeader clientReturnHeader;


    /** @return the clientReturnHeader */
    public ClientReturnHeader getClientReturnHeader() {
        return clientReturnHeader;
    }

    /**
     * @param clientReturnHeader the clientReturnHeader to set
     */
    public void setClientReturnHeader(ClientReturnHeader clientReturnHeader) {
        this.clientReturnHeader = clientReturnHeader;
    }

    /** @return the credit limit increase information */
    public CreditLimitIncreaseResponse getCreditLimitIncreaseResponse() {
        return creditLimitIncreaseResponse;
    }

    /**
     * @param creditLimitIncreaseResponse the creditLimitIncreaseResponse to set
     */
    public void setCreditLimitIncreaseResponse(CreditLimitIncreaseResponse creditLimitIncreaseResponse) {
        this.creditLimitIncreaseResponse = creditLimitIncreaseResponse;
    }
}
