/*
 * Carries the credit-limit-increase figures as plain strings, with no parsing or validation.
 */
package com.galdavan.accountcenter.network.model.request.account.requestcreditlimitincrease;

import ads.com.google.gson.annotations.Expose;

public class CreditLimitIncrease {

    @Expose
    public String desired;
    @Expose
    public String desiredCLIAmount;
    @Expose
    public String income;

    public String getDesired() {
        return desired;
    }

    public String getDesiredCLIAmount() {
        return desiredCLIAmount;
    }

    public String getIncome() {
        return income;
    }

    public void setDesired(String desired) {
        this.desired = desired;
    }

    public void setDesiredCLIAmount(String desiredCLIAmount) {
        this.desiredCLIAmount = desiredCLIAmount;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
