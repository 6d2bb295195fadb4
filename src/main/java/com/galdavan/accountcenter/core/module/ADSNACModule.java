package com.galdavan.accountcenter.core.module;

import android.app.Application;

import ads.com.google.gson.Gson;
import ads.com.squareup.okhttp.OkHttpClient;
import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.ThreadEnforcer;
import ads.dagger.Module;
import ads.dagger.Provides;
import ads.retrofit.client.Client;
import ads.retrofit.client.OkClient;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.WorkflowRouter;
import com.galdavan.accountcenter.configuration.ConfigurationManager;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.configuration.settings.BaseConfigUrl;
import com.galdavan.accountcenter.core.GlobalBusListener;
import com.galdavan.accountcenter.core.logging.Logger;
import com.galdavan.accountcenter.core.provider.ConfigurationRestClientProvider;
import com.galdavan.accountcenter.json.ADSNACGsonBuilder;
import com.galdavan.accountcenter.network.services.ConfigurationAPI;
import com.galdavan.accountcenter.network.services.ConfigurationService;

import java.util.concurrent.TimeUnit;

/**
 * The account centre's object graph: one of each shared object, made on first use. Its adapter
 * (ADSNACModule$$ModuleAdapter) is written by hand; `injects` lists every class that calls
 * Injector.inject (ADSNACModule$$ModuleAdapter.INJECTS).
 */
@Module(complete = false, library = true)
public class ADSNACModule {

    public final ADSNACPlugin plugin;

    public Bus bus;
    public Gson gson;
    public ConfigurationManager configurationManager;
    public ConfigMapper configMapper;
    public BaseConfigUrl baseConfigUrl;
    public Client configurationClient;
    public ConfigurationAPI configurationAPI;
    public ConfigurationService configurationService;
    public GlobalBusListener globalBusListener;
    public WorkflowRouter workflowRouter;

    public ADSNACModule(ADSNACPlugin plugin) {
        this.plugin = plugin;
    }

    public Application application() {
        return plugin.getApplication();
    }

    @Provides
    public ADSNACPlugin provideADSNACPlugin() {
        return plugin;
    }

    @Provides
    public synchronized Bus provideBus() {
        if (bus == null) {
            bus = new Bus(ThreadEnforcer.ANY, "ads-nac");
        }
        return bus;
    }

    @Provides
    public synchronized Gson provideGson() {
        if (gson == null) {
            gson = ADSNACGsonBuilder.BuildGson();
        }
        return gson;
    }

    @Provides
    public synchronized ConfigurationManager provideConfigurationManager() {
        if (configurationManager == null) {
            configurationManager = new ConfigurationManager();
        }
        return configurationManager;
    }

    @Provides
    public synchronized ConfigMapper provideConfigMapper() {
        if (configMapper == null) {
            configMapper = new ConfigMapper(provideConfigurationManager());
        }
        return configMapper;
    }

    @Provides
    public synchronized BaseConfigUrl provideBaseConfigUrl() {
        if (baseConfigUrl == null) {
            baseConfigUrl = new BaseConfigUrl(application().getString(R.string.nac_base_config_url));
        }
        return baseConfigUrl;
    }

    /**
     * The configuration client: plain OkHttp 2 (the configuration host is not pinned).
     */
    public synchronized Client configurationClient() {
        if (configurationClient == null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            okHttpClient.setConnectTimeout(30, TimeUnit.SECONDS);
            okHttpClient.setReadTimeout(30, TimeUnit.SECONDS);
            configurationClient = new OkClient(okHttpClient);
        }
        return configurationClient;
    }

    @Provides
    public synchronized ConfigurationAPI provideConfigurationAPI() {
        if (configurationAPI == null) {
            configurationAPI = new ConfigurationRestClientProvider(provideBaseConfigUrl(), configurationClient(), provideGson(),
                    null, ads.retrofit.RequestInterceptor.NONE, new Logger()).getRestAdapter().create(ConfigurationAPI.class);
        }
        return configurationAPI;
    }

    @Provides
    public synchronized ConfigurationService provideConfigurationService() {
        if (configurationService == null) {
            configurationService = new ConfigurationService();
        }
        return configurationService;
    }

    @Provides
    public synchronized GlobalBusListener provideGlobalBusListener() {
        if (globalBusListener == null) {
            globalBusListener = new GlobalBusListener(plugin, provideBus(), provideConfigurationManager());
        }
        return globalBusListener;
    }

    @Provides
    public synchronized WorkflowRouter provideWorkflowRouter() {
        if (workflowRouter == null) {
            workflowRouter = new WorkflowRouter(provideBus());
        }
        return workflowRouter;
    }
}
