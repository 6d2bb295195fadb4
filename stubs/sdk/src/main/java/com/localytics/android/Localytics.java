// Stand-in for the Localytics SDK's entry point: records what the app tells it, opens a session on the first resumed activity, sends nothing.
package com.localytics.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Localytics {
    /** Every call, in order, as "name" or "name: arguments". */
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());
    /** Profile attributes and custom dimensions as last set. */
    public static final Map<String, String> PROFILE = Collections.synchronizedMap(new HashMap<>());
    public static final Map<Integer, String> CUSTOM_DIMENSIONS = Collections.synchronizedMap(new HashMap<>());

    private static AnalyticsListenerAdapter sAnalyticsListener;
    private static MessagingListenerV2 sMessagingListener;
    private static CallToActionListenerAdapterV2 sCallToActionListener;
    private static boolean sSessionOpen;

    private Localytics() {
    }

    /** Opens the session when the first activity resumes, telling the analytics listener. */
    public static void autoIntegrate(Application application) {
        CALLS.add("autoIntegrate");
        // The session opens on the first resumed activity of the process and is never closed, and
        // the listener is always told it is a first session that is neither an upgrade nor a
        // resume. The Localytics SDK's auto-integration closes sessions when the app goes to the
        // background and passes the real first, upgrade and resume flags.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (!sSessionOpen) {
                    sSessionOpen = true;
                    CALLS.add("openSession");
                    if (sAnalyticsListener != null) {
                        sAnalyticsListener.localyticsSessionWillOpen(true, false, false);
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        CALLS.add("onNewIntent: " + intent);
    }

    public static void setAnalyticsListener(AnalyticsListenerAdapter listener) {
        sAnalyticsListener = listener;
    }

    public static void setCallToActionListener(CallToActionListenerAdapterV2 listener) {
        sCallToActionListener = listener;
    }

    /**
     * The call-to-action and messaging listeners are only stored and never called, because no
     * campaign or push ever reaches this class.
     */
    public static void setMessagingListener(MessagingListenerV2 listener) {
        sMessagingListener = listener;
    }

    public static void setCustomDimension(int dimension, String value) {
        CUSTOM_DIMENSIONS.put(dimension, value);
        CALLS.add("setCustomDimension: " + dimension + "=" + value);
    }

    public static void setLocationMonitoringEnabled(boolean enabled) {
        CALLS.add("setLocationMonitoringEnabled: " + enabled);
    }

    public static void setLoggingEnabled(boolean enabled) {
        CALLS.add("setLoggingEnabled: " + enabled);
    }

    public static void setProfileAttribute(String attribute, String value) {
        PROFILE.put(attribute, value);
        CALLS.add("setProfileAttribute: " + attribute + "=" + value);
    }

    public static void setPushRegistrationId(String registrationId) {
        CALLS.add("setPushRegistrationId: " + registrationId);
    }

    public static void tagEvent(String eventName, Map<String, String> attributes) {
        CALLS.add("tagEvent: " + eventName + " " + attributes);
    }

    public static void tagCompletedCheckout(long totalPrice, long itemCount, Map<String, String> attributes) {
        CALLS.add("tagCompletedCheckout: " + totalPrice + " " + itemCount + " " + attributes);
    }

    public static void tagPushReceivedEvent(Bundle extras) {
        CALLS.add("tagPushReceivedEvent: " + (extras == null ? null : extras.keySet()));
    }

    /** With no campaigns downloaded there is no in-app message to show. */
    public static void triggerInAppMessagesForSessionStart() {
        CALLS.add("triggerInAppMessagesForSessionStart");
    }

    public static void upload() {
        CALLS.add("upload");
    }
}
