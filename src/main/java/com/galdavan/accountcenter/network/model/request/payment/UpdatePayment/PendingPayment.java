/*
 * Gson-exposed holder for a scheduled payment id, sent beside the payment details in the
 * UpdatePayment request body.
 */
package com.galdavan.accountcenter.network.model.request.payment.UpdatePayment;

import ads.com.google.gson.annotations.Expose;

public class PendingPayment {

    @Expose
    public String scheduledPaymentId;

    /**
     * The id is stored as given, with no check for null or empty.
     */
    public PendingPayment(String scheduledPaymentId) {
        this.scheduledPaymentId = scheduledPaymentId;
    }

    /**
     *
     * @return
     * The scheduledPaymentId
     */
    public String getScheduledPaymentId() {
        return scheduledPaymentId;
    }

    /**
     *
     * @param scheduledPaymentId
     * The scheduledPaymentId
     */
    public void setScheduledPaymentId(String scheduledPaymentId) {
        this.scheduledPaymentId = scheduledPaymentId;
    }

}
