// Asks for the account's scheduled payments (payment/scheduledpayments); carried by a ScheduledPaymentEvent.
package com.galdavan.accountcenter.network.model.request.payment.scheduledpayments;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;

public class ScheduledPaymentRequest extends OAuthRequest<Request> {

    /**
     * Each call builds a new body from the client name and account id, replacing the earlier one,
     * and returns this for chaining.
     */
    public ScheduledPaymentRequest initialize(String clientName, Long accountId) {
        this.request = new Request(clientName, accountId);
        return this;
    }
}
