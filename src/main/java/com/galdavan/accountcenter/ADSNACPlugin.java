package com.galdavan.accountcenter;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;

import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.configuration.app.ApplicationConfiguration;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.configuration.model.Functional;
import com.galdavan.accountcenter.core.module.ADSNACModule;
import com.galdavan.accountcenter.core.provider.ADSKey;
import com.galdavan.accountcenter.network.model.response.common.Account;
import com.galdavan.accountcenter.network.model.response.configuration.ConfigurationResponse;
import com.galdavan.accountcenter.ui.FragmentController;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;
import com.galdavan.client.api.ADSFeature;
import com.galdavan.client.api.Environment;
import com.galdavan.client.api.SsoHost;

import java.util.Date;
import java.util.Map;

/**
 * The account centre's state for one host app: its key, environment, SSO host, the loaded
 * configuration, the signed-in account and the controller of the shown fragments. One instance
 * per process; it builds the object graph (Injector) when created.
 */
public class ADSNACPlugin {

    public static ADSNACPlugin instance;

    public final Application application;
    public final Environment environment;
    public final ADSKey adsKey;
    public final SsoHost ssoHost;

    public FragmentController fragmentController;
    public WorkflowRegistry initialRoute = WorkflowRegistry.SECURE_HOME;
    public Bundle initialArguments;

    public ApplicationConfiguration applicationConfiguration = new ApplicationConfiguration(null);
    public Functional functionalConfiguration = new Functional();
    public Map<String, String> contentConfigurationMap;
    public Map<String, String> styleConfigurationMap;
    public Map<String, String> functionalConfigurationMap;

    public Account account;
    public boolean offline;
    public boolean authenticatedThroughSignIn;
    public boolean showMVCDerogatoryAlert;
    public boolean showZeroBalanceAlert;

    public ADSNACPlugin(Application application, Environment environment, ADSKey adsKey, SsoHost ssoHost) {
        this.application = application;
        this.environment = environment;
        this.adsKey = adsKey;
        this.ssoHost = ssoHost;
    }

    /**
     * Creates the plugin (once per process) and the object graph around it.
     */
    public static synchronized ADSNACPlugin initialize(Application application, Environment environment, String clientId,
                                                       String apiKey, SsoHost ssoHost) {
        if (instance == null) {
            instance = new ADSNACPlugin(application, environment, new ADSKey(clientId, apiKey), ssoHost);
            Injector.init(new ADSNACModule(instance));
        }
        return instance;
    }

    public static ADSNACPlugin getInstance() {
        return instance;
    }

    /**
     * The route the account centre opens at, from the feature the host asked for.
     */
    public void setInitialFeature(ADSFeature feature, Bundle arguments) {
        this.initialArguments = arguments;
        this.initialRoute = WorkflowRegistry.SECURE_HOME;
    }

    /**
     * Keeps the sections of a downloaded configuration.
     */
    public void setConfiguration(ConfigurationResponse response) {
        contentConfigurationMap = response.getContentMap();
        styleConfigurationMap = response.getStyleMap();
        functionalConfigurationMap = response.getFunctionalMap();
        if (response.getFunctional() != null) {
            functionalConfiguration = response.getFunctional();
        }
        if (functionalConfigurationMap != null && functionalConfigurationMap.get("retailerName") != null) {
            adsKey.setRetailerName(functionalConfigurationMap.get("retailerName"));
        }
    }

    public FragmentController getFragmentController() {
        return fragmentController;
    }

    public void setFragmentController(FragmentController fragmentController) {
        this.fragmentController = fragmentController;
    }

    public Application getApplication() {
        return application;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public ADSKey getADSKey() {
        return adsKey;
    }

    public SsoHost getSsoHost() {
        return ssoHost;
    }

    public WorkflowRegistry getInitialRoute() {
        return initialRoute;
    }

    public Bundle getInitialArguments() {
        return initialArguments;
    }

    /**
     * The account centre always runs inside the host's activity.
     */
    public boolean isEmbedded() {
        return true;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public ApplicationConfiguration getApplicationConfiguration() {
        return applicationConfiguration;
    }

    public Functional getFunctionalConfiguration() {
        return functionalConfiguration;
    }

    public Map<String, String> getContentConfigurationMap() {
        return contentConfigurationMap;
    }

    public Map<String, String> getStyleConfigurationMap() {
        return styleConfigurationMap;
    }

    public Map<String, String> getFunctionalConfigurationMap() {
        return functionalConfigurationMap;
    }

    public Date getLastSessionStartDate() {
        return applicationConfiguration.lastSessionStartDate;
    }

    public void setLastSessionStartDate(Date date) {
        applicationConfiguration.lastSessionStartDate = date;
    }

    public Date getLastTouchEvent() {
        return applicationConfiguration.lastTouchEvent;
    }

    public void setLastTouchEvent(Date date) {
        applicationConfiguration.lastTouchEvent = date;
    }

    /**
     * The secure home tells the user, when it shows next, that the card cannot be used.
     */
    public boolean shouldShowMVCDerogatoryAlert() {
        return showMVCDerogatoryAlert;
    }

    public void setShowMVCDerogatoryAlert(boolean showMVCDerogatoryAlert) {
        this.showMVCDerogatoryAlert = showMVCDerogatoryAlert;
    }

    /**
     * The secure home tells the user, when it shows next, that nothing is owed.
     */
    public boolean shouldShowZeroBalanceAlert() {
        return showZeroBalanceAlert;
    }

    public void setShowZeroBalanceAlert(boolean showZeroBalanceAlert) {
        this.showZeroBalanceAlert = showZeroBalanceAlert;
    }

    /**
     * The card is not available for this account ("featureNotEnabledByClient"); the listener
     * (may be null) hears the OK button.
     */
    public void displayDerogatoryAlert(DialogInterface.OnClickListener listener) {
        if (fragmentController == null) {
            return;
        }
        ConfigMapper configMapper = Injector.get(ConfigMapper.class);
        String pageId = fragmentController.getTopBackStackEntry() != null && fragmentController.getTopBackStackEntry().getName() != null
                ? fragmentController.getTopBackStackEntry().getName() : "";
        AlertDialogDisplayer.lastAlertDialog = AlertDialogDisplayer.alertOneButtonTitle(fragmentController.getActivity(), "",
                configMapper.get("featureNotEnabledByClient").toString(), application.getString(android.R.string.ok), listener, pageId);
    }

    public void setAuthenticatedThroughSignIn(boolean authenticatedThroughSignIn) {
        this.authenticatedThroughSignIn = authenticatedThroughSignIn;
    }
}
