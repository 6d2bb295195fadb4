/*
 * Names the client and account that a payment request applies to, serialized under the keys
 * clientName and accountId; the request classes fill it through the setters.
 */
package com.galdavan.accountcenter.network.model.request.payment.payonline;

import ads.com.google.gson.annotations.SerializedName;

public class AccountIdentifier {

    @SerializedName("clientName")
    public String clientName;
    @SerializedName("accountId")
    public Long accountId;


    public Long getAccountId() {
        return accountId;
    }


    public String getClientName() {
        return clientName;
    }


    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }


    public void setClientName(String clientName) {
        this.clientName = clientName;
    }


    public AccountIdentifier withClientName(String clientName) {
        this.clientName = clientName;
        return this;
    }

    /**
     * Sets accountId and returns this, so it chains with withClientName.
     */
    public AccountIdentifier withDeviceId(Long accountId) {
        this.accountId = accountId;
        return this;
    }

}
