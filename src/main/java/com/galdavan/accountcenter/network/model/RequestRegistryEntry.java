/*
 * One implementation per request type builds a fresh request object of type T from the plugin.
 */
package com.galdavan.accountcenter.network.model;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.network.model.request.NetworkRequest;

/**
 * Makes the request object RequestFactory hands out for one request type.
 */
public interface RequestRegistryEntry<T extends NetworkRequest> {
    T forOAuth(ADSNACPlugin plugin);
}
