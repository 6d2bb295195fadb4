/*
 * Builds the terms-and-conditions submission body, holding only a payonline AccountIdentifier
 * built from the client name and account id; the setter and the chaining with-method replace it
 * whole.
 */
package com.galdavan.accountcenter.network.model.request.payment.submitbpatermsandconditions;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.payment.payonline.AccountIdentifier;

public class Request
        extends BaseRequest
{

    public AccountIdentifier accountIdentifier;


    /**
     * A null client name or id is stored as given; nothing here validates either.
     */
    public Request(String clientName, Long accountId) {
        AccountIdentifier accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        accountIdentifier.setAccountId(accountId);
        this.accountIdentifier = accountIdentifier;
    }


    public AccountIdentifier getAccountIdentifier() {
        return accountIdentifier;
    }


    public void setAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }


    public Request withAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
        return this;
    }

}
