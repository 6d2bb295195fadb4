/*
 * Request body whose only field is an AccountIdentifier that the constructor creates and stamps
 * with the caller's client name.
 */
package com.galdavan.accountcenter.network.model.request.usagetracking.common;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest {
    public AccountIdentifier accountIdentifier;

    public Request(String clientName) {
        this.accountIdentifier = new AccountIdentifier();
        this.accountIdentifier.setClientName(clientName);
    }

    public AccountIdentifier getAccountIdentifier() {
        return this.accountIdentifier;
    }

    /**
     * Replaces the object built in the constructor, so its client name is lost unless the new
     * object carries one; null is accepted.
     */
    public void setAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }

}
