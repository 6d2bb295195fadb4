/*
 * Carries the details of a scheduled payment to delete; the deletepayment Request uses the
 * four-argument form.
 */
package com.galdavan.accountcenter.network.model.request.payment.deletepayment;

import java.util.Date;

public class PendingPayment {

    public Date tranDate;
    public String scheduledPaymentId;
    public String checkingAccNo;
    public String routingNo;


    public PendingPayment(Date tranDate, String scheduledPaymentId, String checkingAccNo, String routingNo) {
        this.tranDate = tranDate;
        this.scheduledPaymentId = scheduledPaymentId;
        this.checkingAccNo = checkingAccNo;
        this.routingNo = routingNo;
    }

    /**
     * Sets only the scheduled payment id; the date, account and routing fields stay null.
     */
    public PendingPayment(String scheduledPaymentId) {
        this.scheduledPaymentId = scheduledPaymentId;
    }

}
