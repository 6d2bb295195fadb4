/*
 * Data holder for one virtual card, kept entirely as strings, so every value, amounts and limits
 * included, stays raw text that nothing here parses or checks. It is Serializable so that an
 * Account holding it can pass through Java serialization.
 */
package com.galdavan.accountcenter.network.model.response.account.van;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming members changes that value and makes instances serialized before the change unreadable.
 */
public class VirtualCard implements Serializable {

    @Expose
    public String accountNumber;
    @Expose
    public String authAllowed;
    /**
     * creditLimit and transactionAmount are text, so any arithmetic needs a parse by the caller,
     * which must cope with null and with non-numeric content.
     */
    @Expose
    public String creditLimit;
    @Expose
    public String cvc2;
    @Expose
    public String expirationType;
    /**
     * expirationType and expirationValue are two separate raw strings; nothing here combines them
     * or checks that they agree.
     */
    @Expose
    public String expirationValue;
    @Expose
    public String number;
    @Expose
    public String panNumber;
    @Expose
    public String transactionAmount;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAuthAllowed() {
        return authAllowed;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getCvc2() {
        return cvc2;
    }

    public String getExpirationType() {
        return expirationType;
    }

    public String getExpirationValue() {
        return expirationValue;
    }

    public String getNumber() {
        return number;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAuthAllowed(String authAllowed) {
        this.authAllowed = authAllowed;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setCvc2(String cvc2) {
        this.cvc2 = cvc2;
    }

    public void setExpirationType(String expirationType) {
        this.expirationType = expirationType;
    }

    public void setExpirationValue(String expirationValue) {
        this.expirationValue = expirationValue;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

}
