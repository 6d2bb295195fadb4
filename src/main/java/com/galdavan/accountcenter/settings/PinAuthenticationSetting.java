/*
 * Implements the PIN row of the user settings. isEnabled decides whether the row is available from
 * the SSO link state and the PIN manager's configuration. startWorkFlow records an analytics
 * action for the stored setting state and posts a route change to the PIN authentication workflow
 * on the event bus. The injected fields must be set before either method runs, which the
 * constructor does itself.
 */
package com.galdavan.accountcenter.settings;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.ui.pinauthentication.PinAuthenticationManager;
import com.galdavan.accountcenter.utility.SharedPrefUtility;
import com.galdavan.client.api.SsoHost;

public class PinAuthenticationSetting implements UserSetting {

    @Inject
    public PinAuthenticationManager pinAuthenticationManager;
    @Inject
    public ADSNACPlugin             plugin;
    @Inject
    public Bus                      bus;
    @Inject
    public IAnalytics               mAnalytics;

    public PinAuthenticationSetting() {
        // Fills the @Inject fields at construction, so instances created with new are usable at
        // once.
        Injector.inject(this);
    }

    /**
     * PIN setting is enabled if the SSO host is not linked and the PIN
     * configuration is enabled.
     * @return true if pin setting is enabled.
     */
    @Override
    public boolean isEnabled() {
        boolean enabled =
                !SsoHost.LinkState.LINKED.equals(plugin.getSsoHost().getLinkState()) &&
                pinAuthenticationManager.isPinConfigurationEnabled();
        return enabled;
    }

    @Override
    public void startWorkFlow() {
        // Reads the "settingsPIN" preference, which is false when nothing is stored; here it only
        // chooses the analytics label below.
        boolean enabled = getSettingStatePreference();

        String pinTrackingValue = enabled ? "NAC:Settings:Pin:On" : "NAC:Settings:Pin:Off";
        mAnalytics.trackAction("nac.buttonClick", pinTrackingValue);

        RouteChangeRequest routeReq = new RouteChangeRequest(
                                                             WorkflowRegistry.PIN_AUTHENTICATION,
                                                             TransitionType.SLIDE_VERTICAL_IN_VERTICAL_OUT);
        // Tells the target workflow that it was opened from the settings page.
        routeReq.setProperty("FROM_SETTINGS_PAGE", Boolean.TRUE);
        bus.post(routeReq);

    }

    /*
     * Returns the stored PIN setting state (enabled/disabled).
     */
    private boolean getSettingStatePreference() {

        boolean settingsPIN = SharedPrefUtility.getBooleanFromSharedPreferences(plugin.getApplication(), "settingsPIN", false);

        return settingsPIN;
    }
}
