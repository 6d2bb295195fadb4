/*
 * Implements Retrofit's Endpoint. getUrl asks ConfigMapper for nativeOAuthBaseUrl on every call,
 * and Value.toString turns an unset key into an empty string. getName returns the configuration
 * key itself.
 */
package com.galdavan.accountcenter.configuration.settings;

import com.galdavan.accountcenter.configuration.model.ConfigMapper;

/**
 * Base URL of the account API: the downloaded configuration's nativeOAuthBaseUrl, read when asked,
 * so an adapter built on it follows the latest configuration.
 */
public class BaseOAuthServiceUrl implements ads.retrofit.Endpoint {

    public static final String CONFIG_KEY = "nativeOAuthBaseUrl";

    public final ConfigMapper configMapper;

    public BaseOAuthServiceUrl(ConfigMapper configMapper) {
        this.configMapper = configMapper;
    }

    @Override
    public String getUrl() {
        return configMapper.get(CONFIG_KEY).toString();
    }

    @Override
    public String getName() {
        return CONFIG_KEY;
    }
}
