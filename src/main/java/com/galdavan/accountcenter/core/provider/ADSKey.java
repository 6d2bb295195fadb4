/*
 * Holds the client id and API key that identify the host app, plus a retailer name that starts as
 * the client id and can be changed later. The id and key are final.
 */
package com.galdavan.accountcenter.core.provider;

/**
 * The host app's credentials for the account centre. The configuration is named after the client id.
 */
public class ADSKey {

    /**
     * Returned unchanged by getConfigurationVersionSignifier for every key.
     */
    public static final String CONFIGURATION_VERSION_SIGNIFIER = "3.28.0";

    public final String clientId;
    public final String apiKey;
    public String retailerName;

    public ADSKey(String clientId, String apiKey) {
        this.clientId = clientId;
        this.apiKey = apiKey;
        // Defaults to the client id until setRetailerName is called.
        this.retailerName = clientId;
    }

    public String getConfigurationName() {
        return clientId;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * The API key doubles as the client secret, so this getter and getApiKey return the same
     * field.
     */
    public String getClientSecret() {
        return apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    public String getConfigurationVersionSignifier() {
        return CONFIGURATION_VERSION_SIGNIFIER;
    }
}
