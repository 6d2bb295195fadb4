/*
 * Body of a logout call. It holds only an AccountIdentifier whose client name is the business
 * unit. Unlike the login request, no device id is set on it. The getter, setter and fluent
 * withAccountIdentifier let callers replace the identifier.
 */
package com.galdavan.accountcenter.network.model.request.login.logout;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest {

    public AccountIdentifier accountIdentifier;

    public Request(String businessUnit) {
        accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(businessUnit);
    }

    /**
     * 
     * @return
     *     The accountIdentifier
     */
    public AccountIdentifier getAccountIdentifier() {
        return accountIdentifier;
    }

    /**
     * 
     * @param accountIdentifier
     *     The accountIdentifier
     */
    public void setAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }

    /**
     * Returns this so the replacement can be chained.
     */
    public Request withAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
        return this;
    }

}
