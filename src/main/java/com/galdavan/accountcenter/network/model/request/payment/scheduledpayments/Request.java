/*
 * Builds the scheduled-payments request body, which holds only an account identifier beyond what
 * BaseRequest carries. Its field uses the payonline AccountIdentifier, with a Long id, rather than
 * the Integer-based class in this package, so callers must pass that type to the setter and the
 * with-method.
 */
package com.galdavan.accountcenter.network.model.request.payment.scheduledpayments;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request
        extends BaseRequest
{

    public com.galdavan.accountcenter.network.model.request.payment.payonline.AccountIdentifier accountIdentifier;

    /**
     * The id stays a Long throughout, and both parts are set through setters before the identifier
     * is assigned to the field.
     */
    public Request(String clientName, Long accountId) {
        com.galdavan.accountcenter.network.model.request.payment.payonline.AccountIdentifier accountIdentifier =
                new com.galdavan.accountcenter.network.model.request.payment.payonline.AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        accountIdentifier.setAccountId(accountId);
        this.accountIdentifier = accountIdentifier;
    }


    public com.galdavan.accountcenter.network.model.request.payment.payonline.AccountIdentifier getAccountIdentifier() {
        return accountIdentifier;
    }


    public void setAccountIdentifier(com.galdavan.accountcenter.network.model.request.payment.payonline.AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }


    public Request withAccountIdentifier(com.galdavan.accountcenter.network.model.request.payment.payonline.AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
        return this;
    }

}
