/*
 * Builds the request body for deleting a pending payment. The constructor packs the client name
 * and account id into a payonline AccountIdentifier and the payment details into a PendingPayment,
 * storing both as public fields. Setters and the with-methods replace either part afterward; the
 * with-methods return this so calls can be chained.
 */
package com.galdavan.accountcenter.network.model.request.payment.deletepayment;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.payment.payonline.AccountIdentifier;

import java.util.Date;

public class Request
        extends BaseRequest
{

    public AccountIdentifier accountIdentifier;
    public PendingPayment pendingPayment;

    /**
     * The date and three strings reach PendingPayment in the order they arrive, and none is
     * checked, so null values are stored as given.
     */
    public Request(String clientName, Long accountId, Date tranDate, String scheduledPaymentId, String checkingAccNo, String routingNo) {
        AccountIdentifier accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        accountIdentifier.setAccountId(accountId);
        this.accountIdentifier = accountIdentifier;
        pendingPayment = new PendingPayment(tranDate, scheduledPaymentId, checkingAccNo, routingNo);
    }

    public AccountIdentifier getAccountIdentifier() {
        return accountIdentifier;
    }

    public PendingPayment getPendingPayment() {
        return pendingPayment;
    }


    public void setAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }


    public void setPendingPayment(PendingPayment pendingPayment) {
        this.pendingPayment = pendingPayment;
    }


    public Request withAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
        return this;
    }

    public Request withDeletePayment(PendingPayment pendingPayment) {
        this.pendingPayment = pendingPayment;
        return this;
    }

}
