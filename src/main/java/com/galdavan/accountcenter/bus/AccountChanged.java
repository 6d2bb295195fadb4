/*
 * Carries one changed BankAccount to subscribers; the no-argument constructor leaves the account
 * null, so subscribers may need to check for it.
 */
package com.galdavan.accountcenter.bus;

import com.galdavan.accountcenter.network.model.response.common.BankAccount;

/**
 * Simple pojo class used as event on EventBus
 */
public class AccountChanged {
    public BankAccount bankAccount;

    public AccountChanged() {

    }

    public BankAccount getBankAccount() {
        return bankAccount;
    }

    public AccountChanged(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }
}
