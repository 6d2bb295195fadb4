/*
 * Registers itself on the bus when built and keeps views in insertion order, without duplicates.
 * On every ConfigurationUpdatedResponse it calls updateView on each registered view. Adding and
 * removing views are synchronized on this registry.
 */
package com.galdavan.accountcenter.configuration.ui.autoconfig;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;

import com.galdavan.accountcenter.network.model.response.configuration.ConfigurationUpdatedResponse;
import com.galdavan.accountcenter.ui.view.interfaces.ConfigurableView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The configurable views now attached: each is styled again when a new configuration arrives.
 */
public class ConfigurableViewRegistry {

    public final Set<ConfigurableView> views = new LinkedHashSet<>();

    public ConfigurableViewRegistry(Bus bus) {
        bus.register(this);
    }

    public synchronized void registerView(ConfigurableView view) {
        views.add(view);
    }

    public synchronized void unregisterView(ConfigurableView view) {
        views.remove(view);
    }

    @Subscribe
    public void onConfigurationUpdated(ConfigurationUpdatedResponse response) {
        // Walking a copy lets a view register or unregister itself during updateView without a
        // ConcurrentModificationException.
        for (ConfigurableView view : new ArrayList<>(views)) {
            view.updateView();
        }
    }
}
