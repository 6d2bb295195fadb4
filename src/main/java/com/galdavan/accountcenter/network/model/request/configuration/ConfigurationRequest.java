/*
 * Requests a named configuration for a given Environment, holding both as Expose-marked fields set
 * through the constructor or setters. As a NetworkRequest it answers false to showsNetworkError.
 */
package com.galdavan.accountcenter.network.model.request.configuration;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.request.NetworkRequest;
import com.galdavan.client.api.Environment;

public class ConfigurationRequest implements NetworkRequest {

    @Expose
    public Environment environment;

    @Expose
    public String configurationname;

    public ConfigurationRequest(String configurationname, Environment environment) {
        this.configurationname = configurationname;
        this.environment = environment;
    }

    public String getConfigurationname() {
        return configurationname;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public void setConfigurationname(String configurationname) {
        this.configurationname = configurationname;
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    /**
     * Fixed false for every instance; the answer does not depend on the name or environment held.
     */
    @Override
    public boolean showsNetworkError() {
        return false;
    }
}
