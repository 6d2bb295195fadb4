// Stand-in for the Splunk Mint crash and error reporter (not served): records every call in CALLS, keeps the
// user id, properties and environment; sends nothing. Method names are the ones the app calls.
package com.splunk.mint;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Mint {
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, String> PROPERTIES = Collections.synchronizedMap(new HashMap<>());
    private static volatile String apiKey;
    private static volatile String userId;
    private static volatile String environment;
    private static volatile boolean optedOut;

    private Mint() {
    }

    /**
     * Installs no crash handler and starts no session, so uncaught exceptions go unrecorded,
     * unlike the Mint SDK, which reports crashes once started.
     */
    public static void init(Application application, String key) {
        apiKey = key;
        CALLS.add("init");
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static void setUserId(String id) {
        userId = id;
        CALLS.add("setUserId: " + id);
    }

    public static String getUserId() {
        return userId;
    }

    public static void setEnvironment(String name) {
        environment = name;
        CALLS.add("setEnvironment: " + name);
    }

    public static void optOut() {
        optedOut = true;
        CALLS.add("optOut");
    }

    public static void logScreen(String screen) {
        record("logScreen: " + screen);
    }

    public static void logException(Exception exception) {
        record("logException: " + exception.getCause());
    }

    public static void logEvent(String name, MintLogLevel level, HashMap<String, Object> data) {
        record("logEvent: " + name + " " + level + " " + data);
    }

    public static void setProperty(String key, String value) {
        PROPERTIES.put(key, value);
        CALLS.add("setProperty: " + key + "=" + value);
    }

    public static String getProperty(String key) {
        return PROPERTIES.get(key);
    }

    /** Sends what is queued: the stand-in has no queue, so it only records the call. */
    public static void dispatch(int timeoutMillis, boolean wait) {
        CALLS.add("dispatch");
    }

    private static void record(String call) {
        if (!optedOut) CALLS.add(call);
    }
}
