/*
 * Declares one asynchronous PUT that stores a crash report under its id; a PUT replaces whatever
 * is already stored at that path, and the callback receives the raw Response.
 */
package com.galdavan.accountcenter.network.services;

import ads.retrofit.Callback;
import ads.retrofit.client.Response;
import ads.retrofit.http.Body;
import ads.retrofit.http.PUT;
import ads.retrofit.http.Path;

import com.galdavan.accountcenter.network.model.request.common.CrashLogData;

/**
 * The crash-log store: PUT {BaseFirebaseUrl}/crashlogs/{id}.json with the crash as JSON.
 */
public interface CrashLogAPI {

    @PUT("/crashlogs/{id}.json")
    void logCrash(@Path("id") String id, @Body CrashLogData crashLogData, Callback<Response> callback);
}
