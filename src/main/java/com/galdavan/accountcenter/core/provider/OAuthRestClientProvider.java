/*
 * Builds the RestAdapter for the OAuth service once, at construction, from the OAuth base URL,
 * client, error handler, Gson converter and logger, and returns that same adapter from
 * getRestAdapter.
 */
package com.galdavan.accountcenter.core.provider;

import ads.com.google.gson.Gson;
import ads.retrofit.ErrorHandler;
import ads.retrofit.RestAdapter;
import ads.retrofit.client.Client;
import ads.retrofit.converter.GsonConverter;

import com.galdavan.accountcenter.configuration.settings.BaseOAuthServiceUrl;
import com.galdavan.accountcenter.core.logging.Logger;

public class OAuthRestClientProvider {
    public RestAdapter restAdapter;

    public OAuthRestClientProvider(BaseOAuthServiceUrl baseOAuthServiceUrl,
                                   Client client,
                                   Gson gson,
                                   ErrorHandler errorHandler,

                                   Logger logger) {

        // No request interceptor is set here, unlike the Firebase and configuration providers, so
        // calls through this adapter get no interceptor-added headers or parameters; logging is
        // off at NONE.
        restAdapter = new RestAdapter.Builder()
                .setEndpoint(baseOAuthServiceUrl.getUrl())
                .setClient(client)
                .setErrorHandler(errorHandler)
                .setConverter(new GsonConverter(gson))
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setLog(logger)
                .build();
    }

    public RestAdapter getRestAdapter() {
        return restAdapter;
    }
}
