/*
 * Registry entry that pairs two request classes and, on the OAuth path, creates the OAuth class
 * reflectively through its no-argument constructor.
 */
package com.galdavan.accountcenter.network.model.Entry;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.network.model.RequestRegistryEntry;
import com.galdavan.accountcenter.network.model.request.NetworkRequest;

public class SimpleEntry<T extends NetworkRequest> implements RequestRegistryEntry<T> {

	public final Class<? extends T> acRequest;
	public final Class<? extends T> oauthRequest;

	public SimpleEntry(Class<? extends T> acRequest, Class<? extends T> oauthRequest) {
		this.acRequest = acRequest;
		this.oauthRequest = oauthRequest;
	}

	@Override
	public T forOAuth(ADSNACPlugin plugin) {
		// Every call yields a new instance; any failure, including a null class or a missing or
		// inaccessible constructor, surfaces as a RuntimeException.
		try {
			return this.oauthRequest.newInstance();
		} catch (Exception e) {
			throw new RuntimeException("OAuth Requests must have an ads_empty constructor");
		}
	}
}
