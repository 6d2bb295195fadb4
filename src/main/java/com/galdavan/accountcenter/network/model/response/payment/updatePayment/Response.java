/*
 * Extends BaseResponse with a single CreditLimit value. The getter returns exactly what the setter
 * last stored, or null if nothing was ever set.
 */
package com.galdavan.accountcenter.network.model.response.payment.updatePayment;

import com.galdavan.accountcenter.network.model.response.common.BaseResponse;
import com.galdavan.accountcenter.network.model.response.common.CreditLimit;

public class Response extends BaseResponse {

    public CreditLimit creditLimit;

    public CreditLimit getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(final CreditLimit creditLimit) {
        this.creditLimit = creditLimit;
    }
}
