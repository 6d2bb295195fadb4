package com.galdavan.accountcenter.network.model.response.account.requestcreditlimitincrease;

import ads.com.google.gson.annotations.Expose;

/** Use this class to parse and holds the credit limit increase request response */

public class CreditLimitIncreaseResponse {

    /**
     * Amounts are Double rather than double, so an absent key reads as null instead of 0.0.
     * Callers must tell a missing amount apart from zero.
     */
    @Expose
    public Double creditLimit;
    @Expose
    public Double systemRecommendedCrdLmtIncr;
    /**
     * Kept as the raw string from the server; no values are checked or mapped here.
     */
    @Expose
    public String systemRecommendedIndicator;
    @Expose
    public Double cashLimit;
    /**
     * Stored as sent and may be null; nothing here limits its range.
     */
    @Expose
    public Integer progress;

    /** @return the creditLimit */
    public Double getCreditLimit() {
        // May return null, and unboxing it into a double throws NullPointerException.
        return creditLimit;
    }

    /**
     * @param creditLimit the creditLimit to set
     */
    public void setCreditLimit(Double creditLimit) {
        this.creditLimit = creditLimit;
    }

    /** @return the systemRecommendedCrdLmtIncr */
    public Double getSystemRecommendedCrdLmtIncr() {
        return systemRecommendedCrdLmtIncr;
    }

    /**
     * @param systemRecommendedCrdLmtIncr the systemRecommendedCrdLmtIncr to set
     */
    public void setSystemRecommendedCrdLmtIncr(Double systemRecommendedCrdLmtIncr) {
        this.systemRecommendedCrdLmtIncr = systemRecommendedCrdLmtIncr;
    }

    /** @return the systemRecommendedIndicator */
    public String getSystemRecommendedIndicator() {
        return systemRecommendedIndicator;
    }

    /**
     * @param systemRecommendedIndicator the systemRecommendedIndicator to set
     */
    public void setSystemRecommendedIndicator(String systemRecommendedIndicator) {
        this.systemRecommendedIndicator = systemRecommendedIndicator;
    }

   /**
    * This field is declared among the accessors, but Gson binds it like the fields above, so its
    * position in the class has no effect.
    */
   @Expose
    public String cliRequestStatus;

    /** @return the cliRequestStatus */
    public String getCliRequestStatus() {
        return cliRequestStatus;
    }

    /**
     * @param cliRequestStatus the cliRequestStatus to set
     */
    public void setCliRequestStatus(String cliRequestStatus) {
        this.cliRequestStatus = cliRequestStatus;
    }

    /** @return the cash limit */
    public Double getCashLimit() {
        return cashLimit;
    }

    /**
     * @param cashLimit the cash limit to set
     */
    public void setCashLimit(Double cashLimit) {
        this.cashLimit = cashLimit;
    }

    /** @return the progress */
    public Integer getProgress() {
        return progress;
    }

    /**
     * @param progress the progress to set
     */
    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    /**
     * Like every amount in this class, this stays null when the server leaves it out.
     */
    @Expose
    public Double availableCreditLimit;
    /** @return the availableCreditLimit */
    public Double getAvailableCreditLimit() {
        return availableCreditLimit;
    }
    /**
     * @param availableCreditLimit the availableCreditLimit to set
     */
    public void setAvailableCreditLimit(Double availableCreditLimit) {
        this.availableCreditLimit = availableCreditLimit;
    }

    @Expose
    public Double maxCreditLimit;
    /** @return the maxCreditLimit */
    public Double getMaxCreditLimit() {
        return maxCreditLimit;
    }
    /**
     * @param maxCreditLimit the maxCreditLimit to set
     */
    public void setMaxCreditLimit(Double maxCreditLimit) {
        this.maxCreditLimit = maxCreditLimit;
    }

    @Expose
    public Double cashOpenToBuy;
    /** @return the cashOpenToBuy */
    public Double getCashOpenToBuy() {
        return cashOpenToBuy;
    }
    /**
     * @param cashOpenToBuy the cashOpenToBuy to set
     */
    public void setCashOpenToBuy(Double cashOpenToBuy) {
        this.cashOpenToBuy = cashOpenToBuy;
    }
}
