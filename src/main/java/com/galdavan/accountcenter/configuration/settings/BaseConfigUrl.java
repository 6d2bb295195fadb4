/*
 * Immutable holder of one URL string, given once to the constructor and read back unchanged.
 */
package com.galdavan.accountcenter.configuration.settings;

/**
 * Base URL of the account centre's configuration service (string resource nac_base_config_url).
 */
public class BaseConfigUrl {

    public final String url;

    public BaseConfigUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
