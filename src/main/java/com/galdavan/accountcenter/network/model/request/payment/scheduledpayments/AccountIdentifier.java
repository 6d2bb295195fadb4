/*
 * Pairs a client name with an Integer account id, serialized under the keys clientName and
 * accountId; it matches the payonline AccountIdentifier except for the id type.
 */
package com.galdavan.accountcenter.network.model.request.payment.scheduledpayments;

import ads.com.google.gson.annotations.SerializedName;

public class AccountIdentifier {

    @SerializedName("clientName")
    public String clientName;
    @SerializedName("accountId")
    public Integer accountId;


    public Integer getAccountId() {
        return accountId;
    }


    public String getClientName() {
        return clientName;
    }


    public void setAccountId(Integer accountId) {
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
    public AccountIdentifier withDeviceId(Integer accountId) {
        this.accountId = accountId;
        return this;
    }

}
