/*
 * Creates network request objects by class: it looks up a RequestRegistry entry and, when none
 * exists, derives an OAuth-prefixed class by name, caches an entry for it and lets the entry
 * create the request.
 */
package com.galdavan.accountcenter.network.model;

import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.network.model.Entry.SimpleEntry;
import com.galdavan.accountcenter.network.model.request.NetworkRequest;

public class RequestFactory {

	public final ADSNACPlugin plugin;
	public final RequestRegistry requestRegistry;

	@Inject
	public RequestFactory(ADSNACPlugin plugin, RequestRegistry requestRegistry) {
		this.plugin = plugin;
		this.requestRegistry = requestRegistry;
	}

	public <T extends NetworkRequest> T create(Class<T> requestClass) {
		RequestRegistryEntry<T> requestEntry = this.requestRegistry.get(requestClass);
		if (requestEntry == null) {
			try {
				// For example a.b.PinRequest becomes a.b.OAuthPinRequest; the new entry is stored,
				// so later calls for the same class skip this name lookup.
				Class<? extends T> oAuthRequestClass = (Class<? extends T>) Class.forName(requestClass.getCanonicalName().replace(requestClass.getSimpleName(), "OAuth" + requestClass.getSimpleName()));
				requestEntry = new SimpleEntry<>(null, oAuthRequestClass);

				this.requestRegistry.addEntry(requestClass, requestEntry);
			} catch (ClassNotFoundException e) {
				// A missing OAuth counterpart yields null rather than an exception.
				return null;
			}
		}
		return requestEntry.forOAuth(this.plugin);
	}
}
