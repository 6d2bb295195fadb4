/*
 * Signals that a bill payment agreement was accepted and whether the back button should be hidden.
 */
package com.galdavan.accountcenter.bus;

public class BillPaymentAgreementAccepted {
    public boolean hideBackButton = false;

    public BillPaymentAgreementAccepted(boolean hideBackButton){
        this.hideBackButton = hideBackButton;
    }
    public boolean isHideBackButton() {
        return hideBackButton;
    }

    public void setHideBackButton(boolean hideBackButton) {
        this.hideBackButton = hideBackButton;
    }
}
