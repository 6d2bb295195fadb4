// Cancels a scheduled payment (payment/deletepayment), posted on the bus by the payment screen.
package com.galdavan.accountcenter.network.model.request.payment.deletepayment;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;

import java.util.Date;

public class OAuthDeletePaymentRequest extends OAuthRequest<Request> {

    /**
     * Names the payment by its id and transaction date, along with the checking account and
     * routing numbers. All six values go to Request unchanged and in this order, and the method
     * returns this for chaining.
     */
    public OAuthDeletePaymentRequest initialize(String clientName, Long accountId, Date tranDate, String scheduledPaymentId,
                                                String checkingAccNo, String routingNo) {
        this.request = new Request(clientName, accountId, tranDate, scheduledPaymentId, checkingAccNo, routingNo);
        return this;
    }
}
