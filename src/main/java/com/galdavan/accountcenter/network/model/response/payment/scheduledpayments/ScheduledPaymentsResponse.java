// The answer to the scheduled payments and to deleting one: {"response": {clientReturnHeader, scheduledPayments}}.
package com.galdavan.accountcenter.network.model.response.payment.scheduledpayments;

import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.response.account.ScheduledPaymentsList;

public class ScheduledPaymentsResponse {

    /**
     * The response object is itself a ScheduledPaymentsList. AccountService posts that inner
     * object on the bus, so subscribers receive the list type, not this wrapper.
     */
    @SerializedName("response")
    public ScheduledPaymentsList response;

    public ScheduledPaymentsList getResponse() {
        return response;
    }
}
