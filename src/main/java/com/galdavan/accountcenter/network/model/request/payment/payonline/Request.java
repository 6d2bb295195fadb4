/*
 * Builds the request body for an online payment. The constructor puts the client name and account
 * id into an AccountIdentifier and wraps the date, option, amounts and a bank account into a
 * PayOnline. Both parts are public fields that setters and chained with-methods can replace later.
 */
package com.galdavan.accountcenter.network.model.request.payment.payonline;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

import java.util.Date;

public class Request
        extends BaseRequest
{

    public AccountIdentifier accountIdentifier;
    public PayOnline payOnline;

    /**
     * Takes the bank account from the response model but keeps only its bank account id, handed to
     * this package's BankAccount; a null account throws a NullPointerException here.
     */
    public Request(String clientName, Long accountId, Date paymentDate,
                   String option, String pmtAmount, String otherAmount, com.galdavan.accountcenter.network.model.response.common.BankAccount account) {
        AccountIdentifier accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        accountIdentifier.setAccountId(accountId);
        this.accountIdentifier = accountIdentifier;
        BankAccount banks = new BankAccount(account.getBankAccountId());
        payOnline = new PayOnline(paymentDate, option, pmtAmount, otherAmount, banks);
    }

    public AccountIdentifier getAccountIdentifier() {
        return accountIdentifier;
    }


    public PayOnline getPayOnline() {
        return payOnline;
    }


    public void setAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }


    public void setPayOnline(PayOnline payOnline) {
        this.payOnline = payOnline;
    }


    public Request withAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
        return this;
    }

    public Request withPayOnline(PayOnline payOnline) {
        this.payOnline = payOnline;
        return this;
    }

}
