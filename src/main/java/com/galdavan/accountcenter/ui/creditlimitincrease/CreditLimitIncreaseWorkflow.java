// The CREDIT_LIMIT_INCREASE route (the secure home's credit-limit-increase row).
package com.galdavan.accountcenter.ui.creditlimitincrease;

import ads.javax.inject.Inject;

import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.ui.SecureWorkflow;

/**
 * Shows the request screen (annual income).
 */
public class CreditLimitIncreaseWorkflow extends SecureWorkflow {

    /**
     * Filled by injection, not by a constructor.
     */
    @Inject
    public CreditLimitIncreaseManager creditLimitIncreaseManager;

    @Override
    public boolean isFeatureEnabled() {
        // Defers to the injected manager, which must be set before this is asked.
        return creditLimitIncreaseManager.isFeatureEnable();
    }

    @Override
    public void afterAuthentication(RouteChangeRequest request) {
        // Opens the request screen with false whatever the request holds; only the transition is
        // taken from the request.
        plugin.getFragmentController().changeFragments(RequestCreditLimitIncreaseFragment.newInstance(false), request.getTransitionType());
    }

    @Override
    public String getOmnitureKey() {
        return "CreditLimitIncrease";
    }
}
