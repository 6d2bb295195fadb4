// Stand-in for the Google Places SDK's Places: initialize records the API key, nothing is contacted.
package com.google.android.libraries.places.api;

import android.content.Context;

public class Places {
    private static String sApiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API key must not be empty");
        }
        sApiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return sApiKey != null;
    }
}
