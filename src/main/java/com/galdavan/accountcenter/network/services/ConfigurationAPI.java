/*
 * Declares one asynchronous configuration fetch: Retrofit puts the configuration name into the
 * path, adds the uuid as a query parameter and hands the parsed ConfigurationResponse to the
 * callback.
 */
package com.galdavan.accountcenter.network.services;

import ads.retrofit.Callback;
import ads.retrofit.http.GET;
import ads.retrofit.http.Path;
import ads.retrofit.http.Query;

import com.galdavan.accountcenter.network.model.response.configuration.ConfigurationResponse;

/**
 * The configuration service: GET {BaseConfigUrl}/{configurationname}?uuid=...
 */
public interface ConfigurationAPI {

    @GET("/{configurationname}")
    void newConfiguration(@Path("configurationname") String configurationname, @Query("uuid") String uuid,
                          Callback<ConfigurationResponse> callback);
}
