/*
 * Carries one credit limit increase record as Gson reads it from JSON: amounts as Double, two
 * counters as Integer, a requested flag as Boolean and two status strings. Every field is a boxed
 * type, so a key missing from the JSON leaves that field null, and each getter simply returns the
 * field. Setters store values as given, with no range checks or cross-field checks.
 */
package com.galdavan.accountcenter.network.model.response.creditlimitincrease;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

public class CreditLimitIncrease {

    /**
     * @return The availableCreditLimit
     */
    public Double getAvailableCreditLimit() {
        return availableCreditLimit;
    }

    /**
     * @return The cashLimit
     */
    public Double getCashLimit() {
        return cashLimit;
    }

    /**
     * @return The cashOpenToBuy
     */
    public Double getCashOpenToBuy() {
        return cashOpenToBuy;
    }

    /**
     * @return The cliRequestStatus
     */
    public String getCliRequestStatus() {
        return cliRequestStatus;
    }

    /**
     * @return The cliRequested
     */
    public Boolean getCliRequested() {
        // Returns null, not false, when the JSON had no cliRequested key, so unboxing it directly,
        // as in if (getCliRequested()), throws a NullPointerException.
        return cliRequested;
    }

    /**
     * @return The creditLimit
     */
    public Double getCreditLimit() {
        return creditLimit;
    }

    /**
     * @return The maxCreditLimit
     */
    public Double getMaxCreditLimit() {
        return maxCreditLimit;
    }

    /**
     * @return The progress
     */
    public Integer getProgress() {
        // Integer rather than Double: Gson reads 40 here but fails with a JsonSyntaxException on
        // 40.5, while the Double fields accept both and turn 500 into 500.0.
        return progress;
    }

    /**
     * @return The systemRecommendedCrdLmtIncr
     */
    public Integer getSystemRecommendedCrdLmtIncr() {
        return systemRecommendedCrdLmtIncr;
    }

    /**
     * @return The systemRecommendedIndicator
     */
    public String getSystemRecommendedIndicator() {
        return systemRecommendedIndicator;
    }

    /**
     * @param availableCreditLimit The availableCreditLimit
     */
    public void setAvailableCreditLimit(Double availableCreditLimit) {
        // Like every setter here, stores the value unchecked, including null or a negative amount.
        this.availableCreditLimit = availableCreditLimit;
    }

    /**
     * @param cashLimit The cashLimit
     */
    public void setCashLimit(Double cashLimit) {
        this.cashLimit = cashLimit;
    }

    /**
     * @param cashOpenToBuy The cashOpenToBuy
     */
    public void setCashOpenToBuy(Double cashOpenToBuy) {
        this.cashOpenToBuy = cashOpenToBuy;
    }

    /**
     * @param cliRequestStatus The cliRequestStatus
     */
    public void setCliRequestStatus(String cliRequestStatus) {
        this.cliRequestStatus = cliRequestStatus;
    }

    /**
     * @param cliRequested The cliRequested
     */
    public void setCliRequested(Boolean cliRequested) {
        this.cliRequested = cliRequested;
    }

    /**
     * @param creditLimit The creditLimit
     */
    public void setCreditLimit(Double creditLimit) {
        this.creditLimit = creditLimit;
    }

    /**
     * @param maxCreditLimit The maxCreditLimit
     */
    public void setMaxCreditLimit(Double maxCreditLimit) {
        this.maxCreditLimit = maxCreditLimit;
    }

    /**
     * @param progress The progress
     */
    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    /**
     * @param systemRecommendedCrdLmtIncr The SystemRecommendedCrdLmtIncr
     */
    public void setSystemRecommendedCrdLmtIncr(Integer systemRecommendedCrdLmtIncr) {
        this.systemRecommendedCrdLmtIncr = systemRecommendedCrdLmtIncr;
    }

    /**
     * @param systemRecommendedIndicator The SystemRecommendedIndicator
     */
    public void setSystemRecommendedIndicator(String systemRecommendedIndicator) {
        this.systemRecommendedIndicator = systemRecommendedIndicator;
    }

    @SerializedName("availableCreditLimit")
    @Expose
    public Double availableCreditLimit;
    @SerializedName("cashLimit")
    @Expose
    public Double cashLimit;
    @SerializedName("cashOpenToBuy")
    @Expose
    public Double cashOpenToBuy;
    @SerializedName("cliRequestStatus")
    @Expose
    public String cliRequestStatus;
    @SerializedName("cliRequested")
    @Expose
    public Boolean cliRequested;
    @SerializedName("creditLimit")
    @Expose
    public Double creditLimit;
    @SerializedName("maxCreditLimit")
    @Expose
    public Double maxCreditLimit;
    @SerializedName("progress")
    @Expose
    public Integer progress;
    /**
     * Same Integer rule as progress: a fractional JSON value here makes the whole parse fail
     * rather than being rounded.
     */
    @SerializedName("systemRecommendedCrdLmtIncr")
    @Expose
    public Integer systemRecommendedCrdLmtIncr;
    /**
     * Kept as a raw String with no set of allowed values enforced, so callers comparing it must
     * handle null and unexpected text.
     */
    @SerializedName("systemRecommendedIndicator")
    @Expose
    public String systemRecommendedIndicator;
}
