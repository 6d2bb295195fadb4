// The PIN_AUTHENTICATION route (the settings' PIN row, PinAuthenticationSetting).
package com.galdavan.accountcenter.ui.pinauthentication;

import ads.javax.inject.Inject;

import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.ui.SecureWorkflow;

/**
 * Shows the screen that sets the PIN, when the configuration offers PIN sign-in.
 */
public class PinAuthenticationWorkflow extends SecureWorkflow {

    @Inject
    public PinAuthenticationManager pinAuthenticationManager;

    /**
     * Offered whenever the configuration allows PIN sign-in, whether or not a PIN is already set,
     * because isPinEnabled is not consulted.
     */
    @Override
    public boolean isFeatureEnabled() {
        return pinAuthenticationManager.isPinConfigurationEnabled();
    }

    @Override
    public void afterAuthentication(RouteChangeRequest request) {
        // Runs only after the secure workflow's authentication and uses the transition named in
        // the request.
        plugin.getFragmentController().changeFragments(new CreatePinFragment(), request.getTransitionType());
    }

    @Override
    public String getOmnitureKey() {
        // The key that identifies this workflow to analytics.
        return "Pin";
    }
}
