/*
 * Process-wide holder for the account centre. initialize builds a single instance, sets up the
 * Injector graph with it and installs a crash handler; the rest of the code reads and writes its
 * public state through getInstance. It keeps the downloaded configuration maps, the signed-in
 * account and the card flags. It also drives the session timeout with two main-thread tasks:
 * initializeSessionManager schedules a warning before the session ends, and
 * initializeDialogHandler schedules the logout once the warning shows. Config lookups go through
 * ConfigMapper from the Injector, so initialize must run before any of them.
 */
package com.galdavan.accountcenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import ads.com.squareup.otto.Bus;

import com.galdavan.accountcenter.analytics.DatabaseHandler;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.bus.interfaces.AnalyticReadyTracking;
import com.galdavan.accountcenter.configuration.app.ApplicationConfiguration;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.configuration.model.Functional;
import com.galdavan.accountcenter.configuration.settings.User;
import com.galdavan.accountcenter.core.module.ADSNACModule;
import com.galdavan.accountcenter.core.provider.ADSKey;
import com.galdavan.accountcenter.network.model.RequestFactory;
import com.galdavan.accountcenter.network.model.request.login.logout.LogoutRequest;
import com.galdavan.accountcenter.network.model.request.common.CrashLogData;
import com.galdavan.accountcenter.network.model.response.common.Account;
import com.galdavan.accountcenter.network.model.response.configuration.ConfigurationResponse;
import com.galdavan.accountcenter.network.services.CrashLogService;
import com.galdavan.accountcenter.services.SessionExtenderConfiguration;
import com.galdavan.accountcenter.services.SessionExtenderHelper;
import com.galdavan.accountcenter.ui.FragmentController;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;
import com.galdavan.accountcenter.utility.Utility;
import com.galdavan.client.api.ADSFeature;
import com.galdavan.client.api.Environment;
import com.galdavan.client.api.SsoHost;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The account centre's state for one host app: its key, environment, SSO host, the loaded
 * configuration, the signed-in account and the controller of the shown fragments. One instance
 * per process; it builds the object graph (Injector) when created.
 */
public class ADSNACPlugin {

    /**
     * Set once by initialize and never cleared; getInstance returns null before that.
     */
    public static ADSNACPlugin instance;

    public final Application application;
    public final Environment environment;
    public final ADSKey adsKey;
    public final SsoHost ssoHost;

    public FragmentController fragmentController;
    public CrashLogService crashLogService;
    /**
     * Route and arguments the account centre opens with; setInitialFeature sets both.
     */
    public WorkflowRegistry initialRoute = WorkflowRegistry.SECURE_HOME;
    public Bundle initialArguments;

    /**
     * Defaults give the getters objects before any configuration arrives; the three maps stay null
     * until setConfiguration.
     */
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
    public Bitmap mvcBarcode;
    public List<Bitmap> lstCertificatesBitmaps;
    public Drawable clearFormIcon;
    /**
     * The newest tracked analytics actions and states (AdobeAnalytics keeps 30).
     */
    public final List<String> omnitureStackTrace = new ArrayList<String>();

    /**
     * Main-looper handler, so both session tasks run on the UI thread and can be cancelled with
     * removeCallbacks.
     */
    public final Handler sessionHandler = new Handler(Looper.getMainLooper());
    /**
     * Each task nulls its own field when it runs, so a non-null field means that task is still
     * pending.
     */
    public Runnable sessionWarningTask;
    public Runnable sessionLogoutTask;

    /**
     * Public, but initialize is the path that also registers the instance and builds the object
     * graph.
     */
    public ADSNACPlugin(Application application, Environment environment, ADSKey adsKey, SsoHost ssoHost) {
        this.application = application;
        this.environment = environment;
        this.adsKey = adsKey;
        // A host that gives no SsoHost has no account linked to the account centre.
        this.ssoHost = ssoHost != null ? ssoHost : new SsoHost() {
            @Override
            public LinkState getLinkState() {
                return LinkState.UNLINKED;
            }

            @Override
            public void linkStateChanged(LinkState linkState) {
            }

            @Override
            public void getSamlAssertion(SamlAssertionReason reason, Callback callback) {
                // Any request for a SAML assertion fails at once through the callback.
                callback.onFailure(new IllegalStateException("The host app signs no users in"));
            }
        };
    }

    /**
     * Creates the plugin (once per process) and the object graph around it.
     */
    public static synchronized ADSNACPlugin initialize(Application application, Environment environment, String clientId,
                                                       String apiKey, SsoHost ssoHost) {
        // Later calls return the first instance and ignore their arguments.
        if (instance == null) {
            instance = new ADSNACPlugin(application, environment, new ADSKey(clientId, apiKey), ssoHost);
            // The module receives the instance, so Injector lookups made after this point can
            // depend on it; the instance has to exist first.
            Injector.init(new ADSNACModule(instance));
            // Listens for the CrashLog event of each start (Initializer) to upload the stored crash logs.
            instance.crashLogService = Injector.get(CrashLogService.class);
            // An uncaught exception is stored as a crash log (uploaded at the next start), then handed on.
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            final ADSNACPlugin plugin = instance;
            // Runs on the crashing thread. The record (retailer, platform, SDK level, app version,
            // device id, recent analytics trail, model, time and stack trace) is stored as a
            // string before the previous handler gets the exception; with no previous handler,
            // nothing more happens here.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                DatabaseHandler.getInstance(application).addCrashLogData(new CrashLogData(plugin.adsKey.getRetailerName(), "Android",
                        String.valueOf(Build.VERSION.SDK_INT), Utility.getVersion(), Utility.getAID(application), plugin.getDebugStackTrace(),
                        Build.MODEL, System.currentTimeMillis(), Log.getStackTraceString(e)).toString());
                if (previous != null) previous.uncaughtException(thread, e);
            });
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
        // The route is reset to SECURE_HOME on every call, and the arguments replace any earlier
        // ones.
        this.initialArguments = arguments;
        this.initialRoute = WorkflowRegistry.SECURE_HOME;
    }

    /**
     * Keeps the sections of a downloaded configuration.
     */
    public void setConfiguration(ConfigurationResponse response) {
        // Each map is replaced, null included; functionalConfiguration keeps its previous value
        // when the response has none.
        contentConfigurationMap = response.getContentMap();
        styleConfigurationMap = response.getStyleMap();
        functionalConfigurationMap = response.getFunctionalMap();
        if (response.getFunctional() != null) {
            functionalConfiguration = response.getFunctional();
        }
        // When present, the retailer name is copied into the ADSKey, which the crash handler reads
        // at crash time.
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

    /**
     * Session dates live in applicationConfiguration, not in this class.
     */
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
     * A session starts now (signed in, or back in the account centre): its clock runs for sessionLength
     * seconds, and the last touch is now.
     */
    public void startSession(int sessionLength) {
        // Start and last touch share one Date object, and the clock always starts with the
        // UNLINKED configuration.
        Date now = new Date();
        setLastSessionStartDate(now);
        setLastTouchEvent(now);
        initializeSessionManager(sessionLength, SessionExtenderConfiguration.Configs.UNLINKED);
    }

    /**
     * Starts the session clock: when the session (seconds) has nativeReminderLength seconds left, the
     * session helper extends it (the user touched the screen meanwhile) or shows the warning.
     */
    public void initializeSessionManager(int sessionLength, final SessionExtenderConfiguration.Configs configs) {
        // Any pending warning is cancelled first, so calling this again restarts the clock rather
        // than adding a second task.
        stopSessionWarningHandler();
        // Seconds before the end of the session at which the warning task fires.
        int reminderLength = Injector.get(ConfigMapper.class).get("nativeReminderLength").toInt(0);
        sessionWarningTask = new Runnable() {
            @Override
            public void run() {
                // Cleared first, so stopSessionWarningHandler and a later start treat this task as
                // done.
                sessionWarningTask = null;
                new SessionExtenderHelper().handleSession(configs.toBytes());
            }
        };
        // Delay in ms: e.g. a 900 s session with a 60 s reminder gives 840 000 ms; a reminder
        // longer than the session fires at once.
        sessionHandler.postDelayed(sessionWarningTask, Math.max(0, sessionLength - reminderLength) * 1000L);
    }

    /**
     * The warning shown: unanswered for reminderLength seconds, the session ends (LogoutRequest).
     */
    public void initializeDialogHandler(int reminderLength) {
        // Only one logout task is ever pending, because any earlier one is cancelled here.
        stopSessionLogoutHandler();
        sessionLogoutTask = new Runnable() {
            @Override
            public void run() {
                sessionLogoutTask = null;
                // The logout is posted as a request event on the bus, not sent from here.
                Injector.get(Bus.class).post(Injector.get(RequestFactory.class).create(LogoutRequest.class));
            }
        };
        // e.g. reminderLength 60 gives logout after 60 000 ms, unless stopSessionLogoutHandler
        // runs first.
        sessionHandler.postDelayed(sessionLogoutTask, reminderLength * 1000L);
    }

    public void stopSessionWarningHandler() {
        // Does nothing when no task is pending.
        if (sessionWarningTask != null) {
            sessionHandler.removeCallbacks(sessionWarningTask);
            sessionWarningTask = null;
        }
    }

    public void stopSessionLogoutHandler() {
        if (sessionLogoutTask != null) {
            sessionHandler.removeCallbacks(sessionLogoutTask);
            sessionLogoutTask = null;
        }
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
        // Without a fragment controller there is no activity to show the dialog in, so nothing is
        // shown and the listener is never called.
        if (fragmentController == null) {
            return;
        }
        ConfigMapper configMapper = Injector.get(ConfigMapper.class);
        // Name of the top back-stack entry, or an empty string when there is none, passed with the
        // dialog as its page id.
        String pageId = fragmentController.getTopBackStackEntry() != null && fragmentController.getTopBackStackEntry().getName() != null
                ? fragmentController.getTopBackStackEntry().getName() : "";
        // The dialog is kept in lastAlertDialog, replacing whichever dialog was stored before.
        AlertDialogDisplayer.lastAlertDialog = AlertDialogDisplayer.alertOneButtonTitle(fragmentController.getActivity(), "",
                configMapper.get("featureNotEnabledByClient").toString(), application.getString(android.R.string.ok), listener, pageId);
    }

    public void setAuthenticatedThroughSignIn(boolean authenticatedThroughSignIn) {
        this.authenticatedThroughSignIn = authenticatedThroughSignIn;
    }

    /**
     * The signed-in user (null before sign-in).
     */
    public User getUser() {
        // A new User wrapper is built on every call.
        return account != null ? new User(account) : null;
    }

    /**
     * The digital card is configured on ("showMvcDigitalCard").
     */
    public boolean isCardEnabledInConfig() {
        return Injector.get(ConfigMapper.class).get("showMvcDigitalCard").toBoolean();
    }

    /**
     * Enrolling in the card is offered where the card is configured on.
     */
    public boolean isCardEnrollmentEnabled() {
        return isCardEnabledInConfig();
    }

    /**
     * A signed-in account may show the card unless its virtual card is refused ("authAllowed" N).
     */
    public boolean isCardEnabledForUser() {
        // A null virtual card counts as allowed. Only authAllowed equal to N, in any case, refuses
        // it, and no account gives false.
        return account != null && (account.getVirtualCard() == null || !"N".equalsIgnoreCase(account.getVirtualCard().getAuthAllowed()));
    }

    /**
     * The account has enrolled in the mobile virtual card (its user flag MVC_ENROLLED is Y).
     */
    public boolean hasEnrolled() {
        // Each step in the chain is null-checked, so a missing rule set or flag set gives false;
        // the flag comparison ignores case.
        return account != null && account.getBusinessRules() != null && account.getBusinessRules().getUserFlags() != null
                && "Y".equalsIgnoreCase(account.getBusinessRules().getUserFlags().getString("MVC_ENROLLED"));
    }

    /**
     * The account's card barcode and the reward certificates' barcodes, rendered for the card screens.
     */
    public void setMvcBarcode(Bitmap mvcBarcode) {
        this.mvcBarcode = mvcBarcode;
    }

    public void setLstCertificatesBitmaps(List<Bitmap> lstCertificatesBitmaps) {
        this.lstCertificatesBitmaps = lstCertificatesBitmaps;
    }

    /**
     * The form fields' clear icon, downloaded once.
     */
    public Drawable getClearFormIcon() {
        return clearFormIcon;
    }

    public void setClearFormIcon(Drawable clearFormIcon) {
        this.clearFormIcon = clearFormIcon;
    }

    /**
     * Returns the list itself, so callers add entries to it directly.
     */
    public List<String> getOmnitureStackTrace() {
        return omnitureStackTrace;
    }

    /**
     * What the user did last, for diagnostics: the tracked actions and states, one a line.
     */
    public String getDebugStackTrace() {
        // An empty list gives an empty string; the crash handler calls this at crash time.
        return TextUtils.join("\n", omnitureStackTrace);
    }

    /**
     * Analytics has its configuration: the account centre hears it on the bus.
     */
    public void onAnalyticReadyForTracking(AnalyticReadyTracking analyticReadyTracking) {
        // Posts the event again on the injected bus for its subscribers.
        Injector.get(Bus.class).post(analyticReadyTracking);
    }
}
