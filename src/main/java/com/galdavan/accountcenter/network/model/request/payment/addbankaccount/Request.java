/*
 * Builds the request body for adding a bank account by wrapping the client name and account id in
 * a payonline AccountIdentifier and the bank fields in a BankAccount, both kept as public fields.
 */
package com.galdavan.accountcenter.network.model.request.payment.addbankaccount;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.payment.payonline.AccountIdentifier;

public class Request
        extends BaseRequest
{

    public AccountIdentifier accountIdentifier;
    public BankAccount bankAccount;


    public Request(String clientName, Long accountId, String nickname, String routing, String account) {
        AccountIdentifier accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        accountIdentifier.setAccountId(accountId);
        this.accountIdentifier = accountIdentifier;
        // Arguments pass through in nickname, routing, account order, matching BankAccount's
        // constructor; two swapped strings here would still compile.
        bankAccount = new BankAccount(nickname, routing, account);
    }



    public BankAccount getBankAccount() {
        return bankAccount;
    }


    public void setBankAccount(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }

}
