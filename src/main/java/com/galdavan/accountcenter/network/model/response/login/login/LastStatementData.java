/*
 * Holds one statement's money amounts and dates as flat @Expose fields, each with a getter and a
 * setter that store the value unchanged. Nothing here derives one amount from another, so every
 * figure is exactly what the payload sent.
 */
package com.galdavan.accountcenter.network.model.response.login.login;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

/**
 * Account API payload part (JSON field names as the account API sends them).
 */
public class LastStatementData implements Serializable {
    /**
     * Amounts are boxed Doubles, so any of them may be null when its key is absent, and unboxing a
     * null into double arithmetic throws NullPointerException.
     */
    @Expose public Double balanceAllPlans;
    @Expose public Double currentBalance;
    @Expose public Double statementBalance;
    /**
     * minimumDueAmount and minimumPaymentDue are distinct keys mapped independently, so either can
     * be set while the other is null.
     */
    @Expose public Double minimumDueAmount;
    @Expose public Double minimumPaymentDue;
    @Expose public Double lastPaymentAmount;
    /**
     * The three dates are java.util.Date values, parsed with the date format of whichever Gson
     * instance reads the payload. Date is mutable, and the getters return the stored object
     * itself, so changing a returned date changes this object's date.
     */
    @Expose public Date lastPaymentDate;
    @Expose public Date paymentDueDate;
    @Expose public Date lastStatementDate;

    public Double getBalanceAllPlans() {
        return balanceAllPlans;
    }

    public void setBalanceAllPlans(Double balanceAllPlans) {
        this.balanceAllPlans = balanceAllPlans;
    }

    public Double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(Double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public Double getStatementBalance() {
        return statementBalance;
    }

    public void setStatementBalance(Double statementBalance) {
        this.statementBalance = statementBalance;
    }

    public Double getMinimumDueAmount() {
        return minimumDueAmount;
    }

    public void setMinimumDueAmount(Double minimumDueAmount) {
        this.minimumDueAmount = minimumDueAmount;
    }

    public Double getMinimumPaymentDue() {
        return minimumPaymentDue;
    }

    public void setMinimumPaymentDue(Double minimumPaymentDue) {
        this.minimumPaymentDue = minimumPaymentDue;
    }

    public Double getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public void setLastPaymentAmount(Double lastPaymentAmount) {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    public Date getLastPaymentDate() {
        return lastPaymentDate;
    }

    public void setLastPaymentDate(Date lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public Date getPaymentDueDate() {
        return paymentDueDate;
    }

    public void setPaymentDueDate(Date paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public Date getLastStatementDate() {
        return lastStatementDate;
    }

    public void setLastStatementDate(Date lastStatementDate) {
        this.lastStatementDate = lastStatementDate;
    }
}
