/*
 * Maps request classes to their RequestRegistryEntry in a HashMap; adding under an existing class
 * replaces the old entry, and get returns null for classes never added.
 */
package com.galdavan.accountcenter.network.model;

import com.galdavan.accountcenter.network.model.request.NetworkRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RequestRegistry {

	public final Map<Class, RequestRegistryEntry> map = new HashMap<Class, RequestRegistryEntry>();

	public <T extends NetworkRequest> RequestRegistry addEntry(Class<T> requestClass, RequestRegistryEntry<T> handler) {
		this.map.put(requestClass, handler);
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T extends NetworkRequest> RequestRegistryEntry<T> get(Class<T> oClazz) {
		return this.map.get(oClazz);
	}

    public Map<Class, RequestRegistryEntry> getMap() {
        // The returned view is read-only but still reflects later addEntry calls.
        return Collections.unmodifiableMap(this.map);
    }
}
