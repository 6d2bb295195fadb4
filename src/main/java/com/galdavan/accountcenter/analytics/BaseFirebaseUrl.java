/*
 * Immutable holder of one base URL string, set once in the constructor and only read back
 * afterwards.
 */
package com.galdavan.accountcenter.analytics;

/**
 * Base URL of the crash-log store (string resource nac_base_firebase_url).
 */
public class BaseFirebaseUrl {

    public final String baseUrl;

    public BaseFirebaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
