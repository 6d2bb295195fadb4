/*
 * Listens on the event bus for ConfigurationRequest events, calls the configuration API
 * asynchronously and posts the outcome back to the bus. On success the callback rereads the raw
 * HTTP body as JSON and copies its Content, Style and Functional sections into string maps on the
 * response before posting it. On failure it posts the RetrofitError and then a ConfigurationError.
 * The service registers with the bus as soon as it is built and stays subscribed until close is
 * called.
 */
package com.galdavan.accountcenter.network.services;

import ads.com.google.gson.Gson;
import ads.com.google.gson.internal.LinkedTreeMap;
import ads.com.google.gson.reflect.TypeToken;
import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;
import ads.retrofit.RetrofitError;
import ads.retrofit.client.Response;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.network.model.request.configuration.ConfigurationRequest;
import com.galdavan.accountcenter.network.model.response.configuration.ConfigurationResponse;
import com.galdavan.accountcenter.network.model.response.error.ConfigurationError;
import com.galdavan.accountcenter.utility.Utility;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

public class ConfigurationService {
    
    @Inject public Bus bus;
    @Inject public ConfigurationAPI api;

    public ConfigurationService() {
        // Injection must come first because bus is null until Injector.inject fills it.
        // Registering subscribes configuration to ConfigurationRequest posts.
        Injector.inject(this);
        bus.register(this);
    }

    public void close() throws Throwable {
        bus.unregister(this);
    }

    @Subscribe
    public void configuration(ConfigurationRequest request) {
        // Each request sends a fresh random UUID alongside the configuration name. It also gets a
        // new Callback that posts back to the same bus.
        api.newConfiguration(request.getConfigurationname(), UUID.randomUUID().toString(), new Callback(bus));
    }
    
    public static class Callback implements ads.retrofit.Callback<ConfigurationResponse> {
        public static final String TAG = "ConfigurationService";
        
        public Bus bus;
        
        public Callback(Bus bus) {
            this.bus = bus;
        }

        @Override
        public void success(ConfigurationResponse successResult, Response response) {
            // The maps are filled before posting, so subscribers receive the response with them
            // already set.
            setUpMaps(successResult, response);
            bus.post(successResult);
        }
        
        @Override
        public void failure(RetrofitError error) {
            bus.post(error);
            // Subscribers get two events per failure: the raw RetrofitError first, then the typed
            // ConfigurationError.
            bus.post(new ConfigurationError());
        }
        
        private void setUpMaps(ConfigurationResponse configurationResponse, Response _response){
            String body = "";
            try{
                body = Utility.fromStream(_response.getBody().in());
            }catch(IOException e){
                // body stays empty when the response cannot be read
            }
            Gson gson = new Gson();
            // The body must be a JSON object whose values are objects of strings, e.g.
            // {"Content":{"k":"v"},"Style":{...},"Functional":{...}}. A missing section key leaves
            // the matching map null.
            Map<String, Map<String, String>> allProperties = gson.fromJson(body, new TypeToken<LinkedTreeMap<String, Map<String, String>>>(){}.getType());
            configurationResponse.setContentMap((Map<String, String>) allProperties.get("Content"));
            configurationResponse.setStyleMap((Map<String, String>) allProperties.get("Style"));
            configurationResponse.setFunctionalMap((Map<String, String>) allProperties.get("Functional"));
        }
    }
}
