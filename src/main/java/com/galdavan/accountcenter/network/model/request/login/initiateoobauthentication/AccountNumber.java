/*
 * Wraps one account number for Gson; the field is marked @Expose, the constructor stores it and
 * the getter reads it back.
 */
package com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication;

import ads.com.google.gson.annotations.Expose;

/**
 * A card account number as the identity and registration requests send it.
 */
public class AccountNumber {

    @Expose
    public String accountNumber;

    public AccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
