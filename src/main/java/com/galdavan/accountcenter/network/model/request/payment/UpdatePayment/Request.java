/*
 * Request body for updating a scheduled payment, reusing the pay-online models. It holds an
 * AccountIdentifier with client name and numeric account id, and a PayOnline with date, amount,
 * notification method, comments and bank account. It also holds a PendingPayment naming the
 * scheduled payment id. The response-side BankAccount passed in is reduced to its id and rewrapped
 * in the pay-online request BankAccount.
 */
package com.galdavan.accountcenter.network.model.request.payment.UpdatePayment;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.payment.payonline.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.payment.payonline.PayOnline;
import com.galdavan.accountcenter.network.model.response.common.BankAccount;

import java.util.Date;

public class Request extends BaseRequest {

    public AccountIdentifier accountIdentifier;
    public PayOnline payOnline;
    public PendingPayment pendingPayment;

    /**
     * The amount arrives as text and the date as java.util.Date, and both go to the PayOnline
     * constructor unchanged.
     */
    public Request(
            final String clientName,
            final Long accountId,
            final Date scheduledDate,
            final String paymentAmount,
            final String notificationMethod,
            final String comments,
            final BankAccount bankAccount,
            final String scheduledPaymentId
    ) {

        // Account Info
        this.accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        accountIdentifier.setAccountId(accountId);

        // Pay Online info

        com.galdavan.accountcenter.network.model.request.payment.payonline.BankAccount account = new  com.galdavan.accountcenter.network.model.request.payment.payonline.BankAccount(bankAccount.getBankAccountId());
        // bankAccount must be non-null, since getBankAccountId is called on it just above. Only
        // its id reaches the request; any other details it holds are dropped.
        this.payOnline = new PayOnline(
                scheduledDate,
                paymentAmount,
                notificationMethod,
                comments,
                account);

        // The scheduled payment id travels in its own object next to payOnline rather than inside
        // it.
        this.pendingPayment = new PendingPayment(scheduledPaymentId);

    }

    /**
     * @return The accountIdentifier
     */
    public AccountIdentifier getAccountIdentifier() {
        return accountIdentifier;
    }

    /**
     * @return The payOnline
     */
    public PayOnline getPayOnline() {
        return payOnline;
    }

    /**
     * @return The pendingPayment
     */
    public PendingPayment getPendingPayment() {
        return pendingPayment;
    }

    /**
     * @param accountIdentifier The accountIdentifier
     */
    public void setAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }

    /**
     * @param payOnline The payOnline
     */
    public void setPayOnline(PayOnline payOnline) {
        this.payOnline = payOnline;
    }

    /**
     * @param pendingPayment The pendingPayment
     */
    public void setPendingPayment(PendingPayment pendingPayment) {
        this.pendingPayment = pendingPayment;
    }

    /**
     * Fluent setters that return this; there is no withPendingPayment, so that field is changed
     * through setPendingPayment.
     */
    public Request withAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
        return this;
    }

    public Request withPayOnline(PayOnline payOnline) {
        this.payOnline = payOnline;
        return this;
    }
}
