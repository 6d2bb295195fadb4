package com.galdavan.accountcenter.core;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.bus.ConfigurationSuccess;
import com.galdavan.accountcenter.bus.DismissalRequest;
import com.galdavan.accountcenter.configuration.ConfigurationManager;
import com.galdavan.accountcenter.network.model.response.configuration.ConfigurationResponse;

/**
 * Account-centre-wide bus events: a downloaded configuration is kept, saved and announced
 * (ConfigurationSuccess); a DismissalRequest closes the host's screen.
 */
public class GlobalBusListener {

    public final ADSNACPlugin plugin;
    public final Bus bus;
    public final ConfigurationManager configurationManager;

    public GlobalBusListener(ADSNACPlugin plugin, Bus bus, ConfigurationManager configurationManager) {
        this.plugin = plugin;
        this.bus = bus;
        this.configurationManager = configurationManager;
        bus.register(this);
    }

    @Subscribe
    public void onConfigurationResponse(ConfigurationResponse response) {
        plugin.setConfiguration(response);
        configurationManager.saveConfiguration(response);
        bus.post(new ConfigurationSuccess(false, response));
    }

    @Subscribe
    public void onDismissalRequest(DismissalRequest request) {
        if (request.getActivity() != null) {
            request.getActivity().finish();
        }
    }
}
