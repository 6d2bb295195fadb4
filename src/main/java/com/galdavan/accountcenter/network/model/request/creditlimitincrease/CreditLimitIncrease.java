/*
 * Holds the figures of a credit limit increase request as integers, plus a credit check
 * authorization flag, each under a JSON key equal to its field name.
 */
package com.galdavan.accountcenter.network.model.request.creditlimitincrease;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

public class CreditLimitIncrease {

    @Expose
    @SerializedName("income")
    public int income;

    @Expose
    @SerializedName("desired")
    public int desired;

    @Expose
    @SerializedName("desiredCLIAmount")
    public int desiredCLIAmount;

    /**
     * Not part of the constructor, so it stays false, the boolean default, until
     * setCreditCheckAuth(true) is called; new CreditLimitIncrease(50000, 2000, 2000) therefore
     * carries creditCheckAuth false.
     */
    @Expose
    @SerializedName("creditCheckAuth")
    public boolean creditCheckAuth;

    /**
     * Values are stored unchecked, so zero or negative amounts pass through as given.
     */
    public CreditLimitIncrease(int income, int desired, int desiredCLIAmount) {
        this.income = income;
        this.desired = desired;
        this.desiredCLIAmount = desiredCLIAmount;
    }

    public int getDesired() {
        return desired;
    }

    public int getDesiredCLIAmount() {
        return desiredCLIAmount;
    }

    public int getIncome() {
        return income;
    }

    public boolean isCreditCheckAuth() {
        return creditCheckAuth;
    }

    public void setCreditCheckAuth(boolean creditCheckAuth) {
        this.creditCheckAuth = creditCheckAuth;
    }

    public void setDesired(int desired) {
        this.desired = desired;
    }

    public void setDesiredCLIAmount(int desiredCLIAmount) {
        this.desiredCLIAmount = desiredCLIAmount;
    }

    public void setIncome(int income) {
        this.income = income;
    }
}
