/*
 * Carries one changed BankAccount to subscribers; the no-argument constructor leaves the account
 * null.
 */
package com.galdavan.accountcenter.bus;

import com.galdavan.accountcenter.network.model.response.common.BankAccount;

/**
 * Simple pojo class used as event on EventBus
 */
public class BankAccountChanged {
    public BankAccount bankAccount;

    public BankAccountChanged() {
    }

    public BankAccount getBankAccount() {
        return bankAccount;
    }

    public BankAccountChanged(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }
}
