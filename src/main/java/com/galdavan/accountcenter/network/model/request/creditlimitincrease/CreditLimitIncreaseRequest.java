// The credit limit increase request a screen posts on the bus (made by RequestFactory).
package com.galdavan.accountcenter.network.model.request.creditlimitincrease;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;

public abstract class CreditLimitIncreaseRequest extends OAuthRequest<Request> {

    /**
     * Replaces any earlier body with a new Request built from the three amounts and returns this,
     * so a request can be filled and posted in one expression.
     */
    public CreditLimitIncreaseRequest initialize(int income, int desired, int desiredCLIAmount) {
        this.request = new Request(income, desired, desiredCLIAmount);
        return this;
    }
}
