// The PAYMENTS route (the secure home's make-a-payment and payments rows).
package com.galdavan.accountcenter.ui.payments;

import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.ui.SecureWorkflow;

public class PaymentsWorkflow extends SecureWorkflow {

    @Override
    public void afterAuthentication(RouteChangeRequest request) {
        // Runs once sign-in is confirmed and opens a new PaymentFragment with the request's
        // transition.
        plugin.getFragmentController().changeFragments(new PaymentFragment(), request.getTransitionType());
    }

    @Override
    public String getOmnitureKey() {
        // Fixed key that names this workflow in analytics.
        return "Payments";
    }
}
