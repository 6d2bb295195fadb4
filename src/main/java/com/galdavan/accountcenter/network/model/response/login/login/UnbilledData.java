/*
 * Holds balanceAllPlans and minimumDueAmount as boxed Doubles. LastStatementData has fields with
 * the same names, but the two classes are filled separately and share nothing. Either value may be
 * null.
 */
package com.galdavan.accountcenter.network.model.response.login.login;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

/**
 * Account API payload part (JSON field names as the account API sends them).
 */
public class UnbilledData implements Serializable {
    @Expose public Double balanceAllPlans;
    @Expose public Double minimumDueAmount;

    public Double getBalanceAllPlans() {
        return balanceAllPlans;
    }

    public void setBalanceAllPlans(Double balanceAllPlans) {
        this.balanceAllPlans = balanceAllPlans;
    }

    public Double getMinimumDueAmount() {
        return minimumDueAmount;
    }
}
