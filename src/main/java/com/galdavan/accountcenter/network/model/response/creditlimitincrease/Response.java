/*
 * Wraps a credit limit increase reply as two nested objects, a ClientReturnHeader and a
 * CreditLimitIncrease, each mapped by Gson from the JSON key of the same name.
 */
package com.galdavan.accountcenter.network.model.response.creditlimitincrease;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;

public class Response {

    /**
     * @return The clientReturnHeader
     */
    public ClientReturnHeader getClientReturnHeader() {
        return clientReturnHeader;
    }

    /**
     * @return The creditLimitIncreaseResponse
     */
    public CreditLimitIncrease getCreditLimitIncreaseResponse() {
        return creditLimitIncreaseResponse;
    }

    /**
     * @param clientReturnHeader The clientReturnHeader
     */
    public void setClientReturnHeader(ClientReturnHeader clientReturnHeader) {
        this.clientReturnHeader = clientReturnHeader;
    }

    /**
     * @param creditLimitIncreaseResponse The creditLimitIncreaseResponse
     */
    public void setCreditLimitIncreaseResponse(CreditLimitIncrease creditLimitIncreaseResponse) {
        this.creditLimitIncreaseResponse = creditLimitIncreaseResponse;
    }

    @SerializedName("clientReturnHeader")
    @Expose
    public ClientReturnHeader clientReturnHeader;
    /**
     * Gson builds the CreditLimitIncrease only when the JSON has an object under exactly this key.
     * Otherwise the getter returns null, so check it before reading its amounts.
     */
    @SerializedName("creditLimitIncreaseResponse")
    @Expose
    public CreditLimitIncrease creditLimitIncreaseResponse;
}
