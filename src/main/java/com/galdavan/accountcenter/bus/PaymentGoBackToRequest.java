/*
 * Asks the payment flow to return to a given PaymentViewStateType, which subscribers read from the
 * event. The setter can change the target.
 */
package com.galdavan.accountcenter.bus;

import com.galdavan.accountcenter.model.PaymentViewStateType;

public class PaymentGoBackToRequest {
    public PaymentViewStateType viewStateType;

    public PaymentGoBackToRequest(PaymentViewStateType viewStateType){
        this.viewStateType = viewStateType;
    }

    public PaymentViewStateType getViewStateType() {
        return viewStateType;
    }

    public void setViewStateType(PaymentViewStateType viewStateType) {
        this.viewStateType = viewStateType;
    }
}
