/*
 * Subscribes itself to the shared Otto bus as soon as it is built and reacts to configuration,
 * dismissal and error events. A downloaded configuration is applied to the plugin and persisted
 * before ConfigurationSuccess is posted. A configuration update builds the login and account
 * services and passes the analytics setting to IAnalytics. An unhandled service error becomes a
 * one-button alert over the fragment controller's activity, and a session error also posts a
 * logout request on the same bus.
 */
package com.galdavan.accountcenter.core;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.bus.ConfigurationSuccess;
import com.galdavan.accountcenter.bus.DismissalRequest;
import com.galdavan.accountcenter.bus.HandleErrorRequest;
import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;
import com.galdavan.accountcenter.network.model.RequestFactory;
import com.galdavan.accountcenter.network.model.request.login.logout.LogoutRequest;
import com.galdavan.accountcenter.ui.FeatureEnablingWorkflow;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;
import com.galdavan.accountcenter.configuration.ConfigurationManager;
import com.galdavan.accountcenter.network.model.response.configuration.ConfigurationResponse;
import com.galdavan.accountcenter.network.model.response.configuration.ConfigurationUpdatedResponse;
import com.galdavan.accountcenter.network.services.AccountService;
import com.galdavan.accountcenter.network.services.LoginService;

/**
 * Account-centre-wide bus events: a downloaded configuration is kept, saved and announced
 * (ConfigurationSuccess); a DismissalRequest closes the host's screen.
 */
public class GlobalBusListener {

    /**
     * Configuration key whose value is passed to IAnalytics when the configuration is updated.
     */
    public static final String ANALYTICS_CONFIGURATION_KEY = "analyticsConfiguration";

    public final ADSNACPlugin plugin;
    public final Bus bus;
    public final ConfigurationManager configurationManager;

    public GlobalBusListener(ADSNACPlugin plugin, Bus bus, ConfigurationManager configurationManager) {
        this.plugin = plugin;
        this.bus = bus;
        this.configurationManager = configurationManager;
        // The fields are assigned before register because the bus may call a handler as soon as
        // this instance is registered, and every handler uses them.
        bus.register(this);
    }

    @Subscribe
    public void onConfigurationResponse(ConfigurationResponse response) {
        // Order matters: the plugin and storage hold the new configuration before
        // ConfigurationSuccess goes out, so a subscriber that reads either one sees the fresh
        // values.
        plugin.setConfiguration(response);
        configurationManager.saveConfiguration(response);
        bus.post(new ConfigurationSuccess(false, response));
    }

    /**
     * The account API's adapter takes its base URL (nativeOAuthBaseUrl) from the loaded configuration,
     * so the login service that uses it starts listening once the configuration is in place.
     */
    @Subscribe
    public void onConfigurationUpdated(ConfigurationUpdatedResponse response) {
        // The returned instances are thrown away; only the act of building them matters here.
        Injector.get(LoginService.class);
        Injector.get(AccountService.class);
        // The configuration names the analytics server (analyticsConfiguration): queued events go there.
        Injector.get(IAnalytics.class).onConfigurationSuccess(configurationManager.getValue(ANALYTICS_CONFIGURATION_KEY));
    }

    @Subscribe
    public void onDismissalRequest(DismissalRequest request) {
        // A request without an activity is ignored.
        if (request.getActivity() != null) {
            request.getActivity().finish();
        }
    }

    /**
     * A service error no screen has handled: its message (configured for its return code) is shown; an
     * expired session (GENERIC_SESSION_EXPIRED) also signs the user out.
     */
    @Subscribe
    public void onHandleErrorRequest(HandleErrorRequest request) {
        BaseServiceError error = request.getServiceError();
        // With no error, or no fragment controller to show the alert over, the method returns
        // before setHandled and the error stays unmarked.
        if (error == null || plugin.getFragmentController() == null) {
            return;
        }
        error.setHandled();
        // The title falls back to FeatureEnablingWorkflow.FAILURE_TITLE when the error has none;
        // the screen name passed to the dialog is the top back-stack entry's name, or empty when
        // there is no entry or it has no name.
        String title = error.getErrorTitle() != null ? error.getErrorTitle() : FeatureEnablingWorkflow.FAILURE_TITLE;
        String screenName = plugin.getFragmentController().getTopBackStackEntry() != null
                && plugin.getFragmentController().getTopBackStackEntry().getName() != null
                ? plugin.getFragmentController().getTopBackStackEntry().getName() : "";
        // The dialog is kept in AlertDialogDisplayer.lastAlertDialog and replaces whatever was
        // stored there; its single button uses the platform's OK label.
        AlertDialogDisplayer.lastAlertDialog = AlertDialogDisplayer.alertOneButtonTitle(plugin.getFragmentController().getActivity(), title,
                error.getMessage(), plugin.getApplication().getString(android.R.string.ok), null, screenName);
        if (error.isAccountCenterSessionError()) {
            // The server ended the session: the user is signed out.
            bus.post(Injector.get(RequestFactory.class).create(LogoutRequest.class));
        }
    }
}
