/*
 * Carries a list of bank accounts plus the most recent one among them. getRecentBankAccount finds
 * that account lazily with BankAccount.findLatestBankAccount and caches it, unless
 * setRecentBankAccount supplied one first.
 */
package com.galdavan.accountcenter.bus;

import com.galdavan.accountcenter.network.model.response.common.BankAccount;

import java.util.List;

public class BankAccountAdded {
    public List<BankAccount> bankAccounts;
    public BankAccount recentBankAccount;

    public BankAccountAdded(List<BankAccount> bankAccount) {
        this.bankAccounts = bankAccount;
    }

    public List<BankAccount> getBankAccounts() {
        return bankAccounts;
    }

    public BankAccount getRecentBankAccount() {
        // Recomputed only while the cache is null; setBankAccount leaves an already cached account
        // in place.
        if (recentBankAccount == null && bankAccounts != null)
            recentBankAccount = BankAccount.findLatestBankAccount(bankAccounts);
        return recentBankAccount;
    }

    public void setBankAccount(List<BankAccount> bankAccounts) {
        this.bankAccounts = bankAccounts;
    }

    public void setRecentBankAccount(BankAccount recentBankAccount) {
        this.recentBankAccount = recentBankAccount;
    }
}
