/*
 * Carries a ScheduledPaymentRequest to subscribers. The request can be read through the getter or
 * the public field and replaced with the setter.
 */
package com.galdavan.accountcenter.bus;

import com.galdavan.accountcenter.network.model.request.payment.scheduledpayments.ScheduledPaymentRequest;

public class ScheduledPaymentEvent {

    public ScheduledPaymentRequest scheduledPaymentRequest;

    public ScheduledPaymentEvent(ScheduledPaymentRequest scheduledPaymentRequest){
        this.scheduledPaymentRequest = scheduledPaymentRequest;
    }

    public ScheduledPaymentRequest getScheduledPaymentRequest() {
        return scheduledPaymentRequest;
    }

    public void setScheduledPaymentRequest(ScheduledPaymentRequest scheduledPaymentRequest) {
        this.scheduledPaymentRequest = scheduledPaymentRequest;
    }
}
