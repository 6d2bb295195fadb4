/*
 * Holds one reward record with an id, a description, an amount and an expiry date. Every field is
 * public, marked @Expose and paired with a getter and a setter. All are reference types, so each
 * may be null when its key is absent.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

/**
 * Account API payload part (JSON field names as the account API sends them).
 */
public class Reward implements Serializable {
    @Expose public String rewardId;
    @Expose public String description;
    /**
     * Unboxing a null amount into a double throws NullPointerException, so check it before doing
     * arithmetic.
     */
    @Expose public Double amount;
    @Expose public Date expirationDate;

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }
}
