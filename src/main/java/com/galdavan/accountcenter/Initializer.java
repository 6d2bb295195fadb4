/*
 * Runs the account centre's start-up once. start registers this object on the bus, posts a
 * CrashLog event and asks ConfigurationManager for the configuration. The first
 * ConfigurationUpdatedResponse or ConfigurationError that reaches this object marks it finished
 * and unregisters it. The started and finished flags are shared by these paths, so a second start
 * does nothing and the unregistering happens only once.
 */
package com.galdavan.accountcenter;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import com.galdavan.accountcenter.analytics.CrashLog;
import com.galdavan.accountcenter.configuration.ConfigurationManager;
import com.galdavan.accountcenter.network.model.response.configuration.ConfigurationUpdatedResponse;
import com.galdavan.accountcenter.network.model.response.error.ConfigurationError;
import com.galdavan.accountcenter.network.services.ConfigurationService;

/**
 * One start of the account centre: makes sure the configuration service is listening, has the stored
 * crash logs uploaded and asks for the configuration; finished once the configuration arrived or failed.
 */
public class Initializer {

    @Inject
    public Bus bus;

    @Inject
    public ConfigurationService configurationService;

    @Inject
    public ConfigurationManager configurationManager;

    public boolean started;
    public boolean finished;

    public Initializer() {
        // Fills bus, configurationService and configurationManager from Injector's static graph,
        // so Injector.init must have run before any Initializer is built.
        Injector.inject(this);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        // Registering comes before the request because Otto delivers only to subscribers
        // registered when an event is posted; a reply posted during requestConfiguration would
        // otherwise be lost, and finished would stay false.
        bus.register(this);
        // The crash logs stored since the last start are uploaded (CrashLogService).
        bus.post(new CrashLog());
        configurationManager.requestConfiguration();
    }

    public boolean isFinished() {
        return finished;
    }

    private void finish() {
        // The flag makes a second reply, such as an error after an update, harmless; Otto's
        // unregister throws for an object that is not registered.
        if (!finished) {
            finished = true;
            bus.unregister(this);
        }
    }

    @Subscribe
    public void onConfigurationUpdated(ConfigurationUpdatedResponse response) {
        finish();
    }

    @Subscribe
    public void onConfigurationError(ConfigurationError error) {
        finish();
    }

    @Override
    public void finalize() throws Throwable {
        // Only a started, unfinished instance is still registered: one never started never
        // registered, and one that finished already unregistered.
        if (started && !finished) {
            finished = true;
            bus.unregister(this);
        }
        super.finalize();
    }
}
