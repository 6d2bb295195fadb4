// Adds a bank account to pay from (payment/addbankaccount), posted on the bus by the payment screen.
package com.galdavan.accountcenter.network.model.request.payment.addbankaccount;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;

public class OAuthAddBankAccountRequest extends OAuthRequest<Request> {

    /**
     * Passes the nickname, routing number and account number to Request as given and returns this.
     * Routing and account are both Strings, so swapping them still compiles.
     */
    public OAuthAddBankAccountRequest initialize(String clientName, Long accountId, String nickname, String routing, String account) {
        this.request = new Request(clientName, accountId, nickname, routing, account);
        return this;
    }
}
