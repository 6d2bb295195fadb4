// Changes a scheduled payment (payment/updatepayment), posted on the bus by the payment screen.
package com.galdavan.accountcenter.network.model.request.payment.UpdatePayment;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;
import com.galdavan.accountcenter.network.model.response.common.BankAccount;

import java.util.Date;

/**
 * Its BankAccount parameter is the response model's type, not the payonline request package's
 * BankAccount.
 */
public class OAuthUpdatePaymentRequest extends OAuthRequest<Request> {

    /**
     * The payment's new date, option and amounts (in PayOnline's order) and the scheduled payment it replaces.
     */
    public OAuthUpdatePaymentRequest initialize(String clientName, Long accountId, Date paymentDate, String option, String pmtAmount,
                                                String otherAmount, BankAccount bankAccount, String scheduledPaymentId) {
        // Every argument goes to Request unchanged and in the same order; nothing here checks for
        // null or parses the amount strings, and returning this lets the request be posted in the
        // same expression.
        this.request = new Request(clientName, accountId, paymentDate, option, pmtAmount, otherAmount, bankAccount, scheduledPaymentId);
        return this;
    }
}
