/*
 * Opens the unlink screen once the user has authenticated, and only reports the feature as enabled
 * when the remote "isSingleSignOnEnabled" flag is true.
 */
package com.galdavan.accountcenter.ui.unlink;

import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.ui.SecureWorkflow;

public class UnlinkAccountsWorkflow extends SecureWorkflow {

    @Override
    public String getOmnitureKey() {
        return "UnlinkAccounts";
    }

    @Override
    public void afterAuthentication(RouteChangeRequest routeRequest) {
        // When the route request lacks this property, the back button stays visible.
        Boolean hideBackButton = routeRequest.getPropertyOrDefault("hideBackButton", Boolean.FALSE);

        UnlinkAccountsFragment unlinkAccountsFragment = UnlinkAccountsFragment.newInstance(hideBackButton.booleanValue());
        // The new fragment replaces the current one with a horizontal slide.
        plugin.getFragmentController().changeFragments(unlinkAccountsFragment, TransitionType.SLIDE_HORIZONTAL);

    }

    @Override
    public boolean isFeatureEnabled() {
        return configMapper.get("isSingleSignOnEnabled").toBoolean();
    }
}
