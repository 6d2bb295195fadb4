/*
 * Describes one sub-account by id, type string and balance, each with a getter and a setter.
 * balance is a boxed Double that stays null when its key is missing, so callers that sum balances
 * must skip or default nulls.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

/**
 * Account API payload part (JSON field names as the account API sends them).
 */
public class SubAccount implements Serializable {
    @Expose public String subAccountId;
    @Expose public String type;
    @Expose public Double balance;

    public String getSubAccountId() {
        return subAccountId;
    }

    public void setSubAccountId(String subAccountId) {
        this.subAccountId = subAccountId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }
}
