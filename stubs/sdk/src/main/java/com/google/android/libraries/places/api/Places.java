// Stand-in for the Google Places SDK's Places: initialize records the API key and reads the host that answers the
// searches (the app's string resource places_api_url, on this machine the stand-in server's /places/); createClient
// gives a client that asks that host.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public class Places {
    private static String sApiKey;
    private static String sBaseUrl;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API key must not be empty");
        }
        sApiKey = apiKey;
        int url = context.getResources().getIdentifier("places_api_url", "string", context.getPackageName());
        // With no places_api_url resource the host stays null. Initialize still succeeds, and each
        // client call then fails with an IOException.
        sBaseUrl = url != 0 ? context.getString(url) : null;
    }

    public static synchronized boolean isInitialized() {
        return sApiKey != null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient(sBaseUrl, sApiKey);
    }
}
