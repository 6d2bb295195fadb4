/*
 * Credit-limit figures returned for a credit limit increase, read by Gson into boxed fields. Every
 * field is a Double or Integer, so a value missing from the JSON stays null, and unboxing such a
 * getter result into a primitive throws NullPointerException.
 */
package com.galdavan.accountcenter.network.model.response.account.common;

import ads.com.google.gson.annotations.Expose;

public class CreditLimitIncreaseResponse {

    @Expose
    public Double availableCreditLimit;

    @Expose
    public Double cashLimit;

    @Expose
    public Double cashOpenToBuy;

    @Expose
    public Double creditLimit;

    @Expose
    public Double maxCreditLimit;

    @Expose
    public Integer progress;

    @Expose
    public Double systemRecommendedCrdLmtIncr;

    /**
     * No getter or setter checks ranges or relations between these limits; each value is returned
     * exactly as stored.
     */
    public Double getAvailableCreditLimit() {
        return availableCreditLimit;
    }

    public Double getCashLimit() {
        return cashLimit;
    }

    public Double getCashOpenToBuy() {
        return cashOpenToBuy;
    }

    public Double getCreditLimit() {
        return creditLimit;
    }

    public Double getMaxCreditLimit() {
        return maxCreditLimit;
    }

    public Integer getProgress() {
        return progress;
    }

    public Double getSystemRecommendedCrdLmtIncr() {
        return systemRecommendedCrdLmtIncr;
    }

    public void setAvailableCreditLimit(Double pAvailableCreditLimit) {
        this.availableCreditLimit = pAvailableCreditLimit;
    }

    public void setCashLimit(Double pCashLimit) {
        this.cashLimit = pCashLimit;
    }

    /**
     * The parameter name differs from the field, but the value goes straight into cashOpenToBuy.
     */
    public void setCashOpenToBuy(Double pCasOpenToBuy) {
        this.cashOpenToBuy = pCasOpenToBuy;
    }

    public void setCreditLimit(Double pCreditLimit) {
        this.creditLimit = pCreditLimit;
    }

    public void setMaxCreditLimit(Double pMaxCreditLimit) {
        this.maxCreditLimit = pMaxCreditLimit;
    }

    public void setProgress(Integer pProgress) {
        this.progress = pProgress;
    }

    public void setSystemRecommendedCrdLmtIncr(Double pSystemRecommendedCredLmtIncr) {
        this.systemRecommendedCrdLmtIncr = pSystemRecommendedCredLmtIncr;
    }
}
