/*
 * Builds one Retrofit RestAdapter when constructed and hands it out unchanged through
 * getRestAdapter, so every service created from it shares the Firebase base URL, request
 * interceptor, client, error handler, Gson converter and logger given here.
 */
package com.galdavan.accountcenter.core.provider;

import ads.com.google.gson.Gson;
import ads.retrofit.ErrorHandler;
import ads.retrofit.RequestInterceptor;
import ads.retrofit.RestAdapter;
import ads.retrofit.client.Client;
import ads.retrofit.converter.GsonConverter;

import com.galdavan.accountcenter.analytics.BaseFirebaseUrl;
import com.galdavan.accountcenter.core.logging.Logger;

public class ADSFirebaseRestClientProvider {
    public RestAdapter restAdapter;

    public ADSFirebaseRestClientProvider(BaseFirebaseUrl baseFirebaseUrl,
                                         Client client,
                                         Gson gson,
                                         ErrorHandler errorHandler,
                                         RequestInterceptor interceptor,

                                         Logger logger) {

        // The log level is NONE, so the attached logger gets no request or response traces from
        // this adapter, unlike the configuration provider, which logs at FULL.
        restAdapter = new RestAdapter.Builder()
                .setEndpoint(baseFirebaseUrl.getBaseUrl())
                .setRequestInterceptor(interceptor)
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
