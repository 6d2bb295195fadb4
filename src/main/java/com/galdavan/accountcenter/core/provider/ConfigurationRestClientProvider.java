/*
 * Creates the RestAdapter for the configuration service once, in the constructor, from the base
 * config URL, request interceptor, client, Gson converter and logger; getRestAdapter returns that
 * same instance on every call.
 */
package com.galdavan.accountcenter.core.provider;

import ads.com.google.gson.Gson;
import ads.retrofit.ErrorHandler;
import ads.retrofit.RequestInterceptor;
import ads.retrofit.RestAdapter;
import ads.retrofit.client.Client;
import ads.retrofit.converter.GsonConverter;

import com.galdavan.accountcenter.configuration.settings.BaseConfigUrl;
import com.galdavan.accountcenter.core.logging.Logger;

public class ConfigurationRestClientProvider {

    public static final String TAG = "ConfigurationRestClientProvider";
    public RestAdapter restAdapter;

    public ConfigurationRestClientProvider(BaseConfigUrl baseConfigUrl, Client client, Gson gson, ErrorHandler errorHandler,
                                           RequestInterceptor interceptor, Logger logger) {

        // Unlike the Firebase and OAuth providers, no error handler is set on this builder, and
        // the log level is FULL, so the headers and bodies of each call go to the logger.
        restAdapter = new RestAdapter.Builder()
                .setEndpoint(baseConfigUrl.getUrl())
                .setRequestInterceptor(interceptor)
                .setClient(client)
                .setConverter(new GsonConverter(gson))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .setLog(logger)
                .build();
    }

    public RestAdapter getRestAdapter() {
        return restAdapter;
    }
}
