/*
 * Handles session expiry: handleSession decides at timeout whether to extend the session silently
 * or to show a two-button warning dialog, and those buttons either log out or extend the session
 * and restart its timers. Server work is done by posting request objects on the Otto bus, and
 * timing is done through the plugin's session, warning and logout handlers. The open dialog is
 * held in a static field shared by all instances, which dismissWarningDialog and the extend button
 * clear. The dialog type arrives as the bytes of a Configs constant name.
 */
package com.galdavan.accountcenter.services;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.bus.ContinueUserSession;
import com.galdavan.accountcenter.bus.SessionTimeoutAlertEvent;
import com.galdavan.accountcenter.configuration.app.ApplicationConfiguration;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.core.GlobalBusListener;
import com.galdavan.accountcenter.network.model.RequestFactory;
import com.galdavan.accountcenter.network.model.request.login.extendsession.ExtendSessionRequest;
import com.galdavan.accountcenter.network.model.request.login.logout.LogoutRequest;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;

import java.util.Date;

public class SessionExtenderHelper {

    /**
     * In seconds; the time from session start to the last touch must be greater than this for a
     * silent extension.
     */
    public static final int MIN_EXTEND_SESSION_LENGTH = 5;
    /**
     * Static, so every helper sees the single dialog currently shown; null means no dialog is
     * open.
     */
    public static AlertDialog sessionAlertDialog = null;
    /**
     * Set to this object in the constructor, so the inner click listener can re-inject its outer
     * helper.
     */
    public SessionExtenderHelper instance;

    /**
     * Click handler for the dialog's second button; it keeps the dialog type so the restarted
     * session manager runs with the same Configs value.
     */
    public class ExtendSessionClickListener implements DialogInterface.OnClickListener {

        public SessionExtenderConfiguration.Configs sessionExtenderConfigurationType;

            public ExtendSessionClickListener(SessionExtenderConfiguration.Configs sessionExtenderConfigurationType){
                this.sessionExtenderConfigurationType = sessionExtenderConfigurationType;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Injection runs again on the outer helper when the button is clicked, before its
                // fields are used.
                Injector.inject(instance);
                final ApplicationConfiguration applicationConfig = plugin.getApplicationConfiguration();

                // The server-side extension happens only when online and a jSessionId exists,
                // while the local timers below are reset in every case.
                if (!plugin.isOffline()){
                    if(applicationConfig.getSessionId() != null && applicationConfig.getSessionId().getjSessionId() != null){
                        final ExtendSessionRequest extendSessionRequest = requestFactory.create(ExtendSessionRequest.class).initialize(applicationConfig.getSessionId().getjSessionId());
                        extendSessionRequest.setShowsNetworkError(true);
                        bus.post(extendSessionRequest);
                        ContinueUserSession continueUserSession = new ContinueUserSession();
                        bus.post(continueUserSession);
                    }
                }

                // Start and last touch both become now, so unless the user touches again,
                // sessionDuration at the next handleSession is about 0, which is not above 5, and
                // the dialog appears again.
                plugin.setLastSessionStartDate(new Date());
                plugin.setLastTouchEvent(new Date());

                int nativeSessionLength = configMapper.get("nativeSessionLength").toInt(0);
                // The restart uses the configured nativeSessionLength, unlike the silent path in
                // handleSession, which passes the measured sessionDuration.
                plugin.initializeSessionManager(nativeSessionLength,sessionExtenderConfigurationType);
                plugin.stopSessionLogoutHandler();



                // Only the shared static reference is cleared here; the dialog object itself is
                // not dismissed in this method.
                sessionAlertDialog = null;
            }
        }


    @Inject public Bus bus;
    @Inject public RequestFactory requestFactory;
    @Inject public GlobalBusListener globalBusListener;
    @Inject public ConfigMapper configMapper;
    @Inject
    public ADSNACPlugin plugin;

    /**
     * Injecting in the constructor makes bus, plugin and configMapper ready before handleSession
     * or showWarning is called.
     */
    public SessionExtenderHelper() {
        Injector.inject(this);
        instance = this;
    }

    /**
     * The bus registration happens on every call. configuration is parsed only when both dates
     * exist, so bad bytes throw only in that case.
     */
    public void handleSession(final byte[] configuration) {
        bus.register(this);
        Date currentNativeDate = new Date();
        Date sessionStartDate = plugin.getLastSessionStartDate();
        Date touchEventDate = plugin.getLastTouchEvent();

            /*
             *  Without a last touch event or session start date the user is logged out.
             *  The session is extended silently if the last touch event lies between
             *  the session start and now and more than MIN_EXTEND_SESSION_LENGTH
             *  seconds after the session start; otherwise the warning dialog is shown.
             */
            if ( (touchEventDate == null) || (sessionStartDate == null)) {
                // Kill the session right then. No warning, since we're beyond the point
                bus.post(requestFactory.create(LogoutRequest.class));
            } else {
                // Milliseconds are truncated to whole seconds. Example: with the start at
                // 10:00:00.000 and the last touch at 10:00:07.900, the difference is 7900 ms, or 7
                // s, which is greater than 5; a touch at 10:00:05.999 gives 5 s, which is not, and
                // so shows the dialog.
                int sessionDuration = (int) ((touchEventDate.getTime() - sessionStartDate.getTime()) / 1000);
                SessionExtenderConfiguration.Configs configuationType = SessionExtenderConfiguration.Configs.fromBytes(configuration);

                if(touchEventDate.after(sessionStartDate) && touchEventDate.before(currentNativeDate) && sessionDuration > MIN_EXTEND_SESSION_LENGTH){

                    // We must initialized to setting that equal to last touch instead of current time.

                    extendNetworkSession();

                    // The new start becomes the last touch, so the next timeout is measured from
                    // the user's last activity rather than from now.
                    plugin.setLastSessionStartDate(touchEventDate);

                    plugin.stopSessionWarningHandler();
                    // The measured seconds between the old start and the last touch become the new
                    // session length, so the next period matches the one the user was active in.
                    plugin.initializeSessionManager(sessionDuration,configuationType);

                } else {
                    // The dialog branch also covers a touch at the exact start time and a touch
                    // dated after the current time.
                    createSessionAlertDialog(configuationType);
                    plugin.stopSessionWarningHandler();

                    // Set up new timer for logout.
                    int reminderLength = configMapper.get("nativeReminderLength").toInt(0);
                    // After the dialog is shown, the warning timer is replaced by a dialog timer
                    // of nativeReminderLength, which the extend button's stopSessionLogoutHandler
                    // later cancels.
                    plugin.initializeDialogHandler(reminderLength);
                }
            }
    }

    /**
     * A null configuration does nothing at all, and unlike handleSession this method never touches
     * the timers.
     */
    public void showWarning(final byte[] configuration){
        if(configuration != null){
            // we only initialize the dialog if a configuration type was given.
            SessionExtenderConfiguration.Configs configuationType = SessionExtenderConfiguration.Configs.fromBytes(configuration);
            createSessionAlertDialog(configuationType);
        }

    }

    /**
     * SessionTimeoutAlertEvent is posted before the dialog is built. The final argument is the
     * name of the top back-stack entry, or an empty string when the plugin, its fragment
     * controller, the entry or its name is null.
     */
    private void createSessionAlertDialog(SessionExtenderConfiguration.Configs sessionExtenderConfigurationType){
        bus.post(new SessionTimeoutAlertEvent());
        final SessionExtenderConfiguration sessionExtenderConfigurations = SessionExtenderConfiguration.build(configMapper, sessionExtenderConfigurationType);

        // Button 1 signs the user out through signoutClickListener, and button 2 extends the
        // session through ExtendSessionClickListener.
        sessionAlertDialog = AlertDialogDisplayer.alertTwoButtonsTitle(
                plugin.getFragmentController().getActivity(),
                sessionExtenderConfigurations.getTitle(),
                sessionExtenderConfigurations.getMessage(),
                sessionExtenderConfigurations.getButton1(),
                signoutClickListener,
                sessionExtenderConfigurations.getButton2(),
                new ExtendSessionClickListener(sessionExtenderConfigurationType), (plugin != null) && (plugin.getFragmentController() != null) && (plugin.getFragmentController().getTopBackStackEntry() != null) && (plugin.getFragmentController().getTopBackStackEntry().getName() != null) ? plugin.getFragmentController().getTopBackStackEntry().getName() : "");
    }

    public DialogInterface.OnClickListener signoutClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick( DialogInterface dialog, int which) {
            // The dialog that AlertDialogDisplayer tracked last is cleared before the logout
            // request is posted; the static sessionAlertDialog is not reset here.
            AlertDialogDisplayer.clearLastAlertDialog(AlertDialogDisplayer.lastAlertDialog);
            bus.post(requestFactory.create(LogoutRequest.class));

        }
    };


    private void extendNetworkSession(){
        // The same online and jSessionId checks as the extend button, but the request is sent
        // without setShowsNetworkError(true) and no ContinueUserSession is posted.
        if (!plugin.isOffline() && plugin.getApplicationConfiguration().getSessionId() != null && plugin.getApplicationConfiguration().getSessionId().getjSessionId() != null){
                bus.post(requestFactory.create(ExtendSessionRequest.class).initialize(plugin.getApplicationConfiguration().getSessionId().getjSessionId()));
        }
    }

    public void dismissWarningDialog(){
        // A second call finds null and does nothing, so callers need not check whether a dialog is
        // open.
        if(sessionAlertDialog != null){
            sessionAlertDialog.dismiss();
            sessionAlertDialog = null;
        }
    }

    /**
     * On pause, both timers are stopped, the server session is extended and any warning dialog is
     * dismissed; nothing happens if plugin was never injected.
     */
    public void handleSessionOnPause(){
        if (plugin != null) {
            plugin.stopSessionWarningHandler();
            plugin.stopSessionLogoutHandler();

            extendNetworkSession();
            dismissWarningDialog();
        }

    }
}
