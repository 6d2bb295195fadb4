/*
 * Carries an ApplicationConfiguration to subscribers. The field is public, so it can be read or
 * replaced directly as well as through the getter.
 */
package com.galdavan.accountcenter.bus;

import com.galdavan.accountcenter.configuration.app.ApplicationConfiguration;

/**
 * Class that wraps the current application configuration.
 *
 */
public class ApplicationConfigurationChanged {
    public ApplicationConfiguration applicationConfiguration;

    public ApplicationConfigurationChanged(ApplicationConfiguration applicationConfiguration) {
        this.applicationConfiguration = applicationConfiguration;
    }

    public ApplicationConfiguration getApplicationConfiguration() {
        return applicationConfiguration;
    }
}
