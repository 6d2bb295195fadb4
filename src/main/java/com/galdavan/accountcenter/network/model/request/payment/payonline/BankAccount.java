// The bank account a payment is taken from, named by its id ({"bankAccountId": ...}).
package com.galdavan.accountcenter.network.model.request.payment.payonline;

/**
 * Not the type OAuthPayOnlineRequest takes; that one is the response model's BankAccount.
 */
public class BankAccount {

    /**
     * The only field, public and non-final, stored by the constructor as given.
     */
    public String bankAccountId;

    public BankAccount(String bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public String getBankAccountId() {
        return bankAccountId;
    }
}
