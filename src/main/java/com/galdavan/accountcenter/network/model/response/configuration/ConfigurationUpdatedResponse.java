package com.galdavan.accountcenter.network.model.response.configuration;

/**
 * Posted once the configuration map holds the newest configuration.
 */
public class ConfigurationUpdatedResponse {
}
