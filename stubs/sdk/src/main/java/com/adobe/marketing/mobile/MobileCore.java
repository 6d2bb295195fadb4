// Stand-in for Adobe Marketing Mobile's MobileCore: records what the app tells it and sends nothing.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobileCore {
    /** Every call, in order, as "name" or "name: argument". */
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());

    private MobileCore() {
    }

    public static void setApplication(Application application) {
        CALLS.add("setApplication: " + application.getPackageName());
    }

    public static void setLogLevel(LoggingMode mode) {
        CALLS.add("setLogLevel: " + mode);
    }

    /** Starts the core once the extensions are registered; the callback gets null, as nothing is fetched. */
    public static void j(AdobeCallback<Object> callback) {
        // The callback runs synchronously before start returns, while the real core starts
        // asynchronously and calls back later.
        CALLS.add("start");
        if (callback != null) {
            callback.call(null);
        }
    }

    /** Configures the core with the app id of the Adobe launch property. */
    public static void c(String appId) {
        CALLS.add("configureWithAppID: " + appId);
    }

    /** Collects a set of context data (the app's launch profile). */
    public static void g(Map<String, ?> data) {
        CALLS.add("collectData: " + data);
    }

    /** Marks the app as gone to the background (lifecycle pause). */
    public static void f() {
        CALLS.add("lifecyclePause");
    }

    static void record(String call) {
        CALLS.add(call);
    }
}
