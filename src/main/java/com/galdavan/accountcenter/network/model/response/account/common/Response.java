/*
 * Wrapper for the credit limit increase reply: a ClientReturnHeader next to the
 * CreditLimitIncreaseResponse figures, both filled by Gson from the matching JSON keys. Either can
 * be null when its key is absent, so callers check the header and the body separately.
 */
package com.galdavan.accountcenter.network.model.response.account.common;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;

public class Response {
    @Expose
    public ClientReturnHeader clientReturnHeader;

    @Expose
    public CreditLimitIncreaseResponse creditLimitIncreaseResponse;

    public ClientReturnHeader getClientReturnHeader() {
        return clientReturnHeader;
    }

    public CreditLimitIncreaseResponse getCreditLimitIncreaseResponse() {
        return creditLimitIncreaseResponse;
    }

    public void setClientReturnHeader(ClientReturnHeader pClientReturnHeader) {
        this.clientReturnHeader = pClientReturnHeader;
    }

    public void setCreditLimitIncreaseResponse(CreditLimitIncreaseResponse pCreditLimitIncreaseResponse) {
        this.creditLimitIncreaseResponse = pCreditLimitIncreaseResponse;
    }
}
