/*
 * After sign-in, shows CreditSummaryFragment with the request's own transition.
 */
package com.galdavan.accountcenter.ui.accountactivity;

import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.SecureWorkflow;

/**
 * The credit summary (CREDIT_SUMMARY), opened from the secure home's available-credit row.
 */
public class CreditSummaryWorkflow extends SecureWorkflow {

    @Override
    public void afterAuthentication(RouteChangeRequest request) {
        // HIDE_BACK_BUTTON is optional; when the request lacks it, the back button is shown.
        boolean hideBackButton = request.getPropertyOrDefault(ADSNACFragment.HIDE_BACK_BUTTON, Boolean.FALSE);
        plugin.getFragmentController().changeFragments(CreditSummaryFragment.newInstance(hideBackButton), request.getTransitionType());
    }

    @Override
    public String getOmnitureKey() {
        return "CreditSummary";
    }
}
