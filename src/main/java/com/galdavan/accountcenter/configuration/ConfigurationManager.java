/*
 * Keeps a flat string-to-string configuration lookup built from three maps and keeps it in step
 * with bus events. Construction injects the bus and plugin and registers this object for events. A
 * ConfigurationSuccess event rebuilds the map from its response, or from the plugin's own maps
 * when the response is null, and then announces the change. requestConfiguration posts a request
 * naming the plugin's configuration and environment, and saveConfiguration writes the response's
 * parts to storage through Configurator.
 */
package com.galdavan.accountcenter.configuration;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import android.content.Context;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.bus.ConfigurationSuccess;
import com.galdavan.accountcenter.configuration.model.ContentMap;
import com.galdavan.accountcenter.configuration.model.Functional;
import com.galdavan.accountcenter.configuration.model.FunctionalMap;
import com.galdavan.accountcenter.configuration.model.StyleMap;
import com.galdavan.accountcenter.core.Configurator;
import com.galdavan.accountcenter.core.provider.ADSKey;
import com.galdavan.accountcenter.network.model.request.configuration.ConfigurationRequest;
import com.galdavan.accountcenter.network.model.response.configuration.ConfigurationResponse;
import com.galdavan.accountcenter.network.model.response.configuration.ConfigurationUpdatedResponse;
import com.galdavan.client.api.Environment;

import java.util.HashMap;
import java.util.Map;

public class ConfigurationManager
{
    @Inject
    public Bus bus;

    @Inject
    public ADSNACPlugin plugin;

    /**
     * Replaced, not cleared, on each update, so a reference taken earlier keeps the old entries.
     */
    public Map<String, String> configurationMap = new HashMap<String, String>();

    public ConfigurationManager()
    {
        // Injection must run before register, since bus is null until then.
        Injector.inject(this);
        bus.register(this);
    }

    private void mergeIfNotNull(Map<String, String> configurationMap)
    {
        if (configurationMap != null)
        {
            this.configurationMap.putAll(configurationMap);
        }
    }

    private void updateConfiguration(ConfigurationResponse response)
    {
        // Merge order decides duplicate keys: a key in both the content and functional maps ends
        // with the functional value, because putAll overwrites.
        this.configurationMap = new HashMap<String, String>();
        if (response != null)
        {
            mergeIfNotNull(response.getContentMap());
            mergeIfNotNull(response.getStyleMap());
            mergeIfNotNull(response.getFunctionalMap());
        }
        else
        {
            mergeIfNotNull(plugin.getContentConfigurationMap());
            mergeIfNotNull(plugin.getStyleConfigurationMap());
            mergeIfNotNull(plugin.getFunctionalConfigurationMap());
        }
    }

    public String getValue(String key)
    {
        // Returns null for a key absent from all merged maps.
        return configurationMap.get(key);
    }

    @Subscribe
    public void onConfigurationSuccess(ConfigurationSuccess event)
    {
        updateConfiguration(event.getResponse());
        // Posted only after the map is rebuilt, so subscribers reading getValue see the new
        // values.
        bus.post(new ConfigurationUpdatedResponse());
    }

    public void requestConfiguration()
    {
        bus.post(new ConfigurationRequest(plugin.getADSKey().getConfigurationName(),  plugin.getEnvironment()));
    }

    public void saveConfiguration(ConfigurationResponse response)
    {
        Functional f;
        // response itself must be non-null; only its parts are defaulted, to an empty Functional
        // or empty maps, so all four saves always run.
        if (response.getFunctional() != null)
        {
            f = response.getFunctional();
        } else {
            f = new Functional();
        }
        ContentMap c = new ContentMap(response.getContentMap() != null ? response.getContentMap() : new HashMap<String, String>());
        StyleMap s = new StyleMap(response.getStyleMap() != null ? response.getStyleMap() : new HashMap<String, String>());
        FunctionalMap fm = new FunctionalMap(response.getFunctionalMap() != null ? response.getFunctionalMap() : new HashMap<String, String>());
        Context context = plugin.getApplication().getApplicationContext();
        ADSKey adsKey = plugin.getADSKey();
        Environment environment = plugin.getEnvironment();
        Configurator.SaveConfiguration(context, adsKey, environment, f);
        Configurator.SaveConfiguration(context, adsKey, environment, c);
        Configurator.SaveConfiguration(context, adsKey, environment, s);
        Configurator.SaveConfiguration(context, adsKey, environment, fm);
    }
}
