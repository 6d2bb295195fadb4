// Stand-in for the Crittercism crash reporter: init records the app id, nothing is reported.
package com.crittercism.app;

import android.content.Context;

public class Crittercism {
    private static String sAppId;

    private Crittercism() {
    }

    public static synchronized void init(Context context, String appId, String apiKey, String apiSecret) {
        // Only the app id is kept, and the context, key and secret are ignored, while the real
        // init uses them to start reporting.
        sAppId = appId;
    }

    public static synchronized boolean isInitialized() {
        return sAppId != null;
    }
}
