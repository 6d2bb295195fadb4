// A payment from a bank account (payment/payonline), posted on the bus by the payment screen.
package com.galdavan.accountcenter.network.model.request.payment.payonline;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;
import com.galdavan.accountcenter.network.model.response.common.BankAccount;

import java.util.Date;

/**
 * The bank account it takes comes from response.common, not from this package's BankAccount of the
 * same name.
 */
public class OAuthPayOnlineRequest extends OAuthRequest<Request> {

    /**
     * All seven values go to Request as given and in this order; the amounts stay Strings and are
     * not parsed here, and returning this lets the caller chain straight into posting.
     */
    public OAuthPayOnlineRequest initialize(String clientName, Long accountId, Date paymentDate, String option, String pmtAmount,
                                            String otherAmount, BankAccount bankAccount) {
        this.request = new Request(clientName, accountId, paymentDate, option, pmtAmount, otherAmount, bankAccount);
        return this;
    }
}
