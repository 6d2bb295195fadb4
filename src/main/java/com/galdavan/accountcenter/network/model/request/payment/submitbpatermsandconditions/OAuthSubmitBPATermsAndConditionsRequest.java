// Accepts the bill payment agreement (payment/submitbpatermsandconditions), posted on the bus by the payment screen.
package com.galdavan.accountcenter.network.model.request.payment.submitbpatermsandconditions;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;

public class OAuthSubmitBPATermsAndConditionsRequest extends OAuthRequest<Request> {

    /**
     * Needs only the client name and account id, the same pair the scheduled-payments request
     * sends. Each call replaces the body, and the method returns this for chaining.
     */
    public OAuthSubmitBPATermsAndConditionsRequest initialize(String clientName, Long accountId) {
        this.request = new Request(clientName, accountId);
        return this;
    }
}
