/*
 * Adds to NetworkRequest the Retrofit callback that receives the typed answer R or the failure.
 */
package com.galdavan.accountcenter.network.model.request;

import ads.retrofit.Callback;

/**
 * A request that brings the callback its answer goes to.
 */
public interface NetworkRequestWithCallback<R> extends NetworkRequest {
    Callback<R> getCallback();
}
