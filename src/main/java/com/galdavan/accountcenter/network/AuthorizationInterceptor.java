/*
 * OkHttp interceptor that rewrites each outgoing request's headers before passing the request down
 * the chain. It sets the client id, client secret and retailer name from the plugin's ADSKey. It
 * adds an Authorization header with the stored bearer value only when AccessTokenStorage reports a
 * value.
 */
package com.galdavan.accountcenter.network;

import ads.com.squareup.okhttp.Interceptor;
import ads.com.squareup.okhttp.Request;
import ads.com.squareup.okhttp.Response;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.core.provider.ADSKey;
import com.galdavan.accountcenter.network.services.oauth.AccessTokenStorage;

import java.io.IOException;

/**
 * Okhttp request interceptor that adds any required headers and bearer auth token.
 */
public class AuthorizationInterceptor implements Interceptor {
	public static final String ACCOUNT_CENTER_CLIENT = "x-accountcenter-client";
	public static final String AUTHORIZATION = "Authorization";
	public static final String CLIENT_ID = "client_id";
	public static final String CLIENT_SECRET = "client_secret";

	public final ConfigMapper mapper;
    public final AccessTokenStorage accessTokenStorage;
    public final ADSNACPlugin plugin;

    /**
     * Constructor.
     *
     *
     * @param mapper the config mapper instance
     * @param accessTokenStorage the AccessToken instance
     * @param plugin the ADSNACPlugin providing the ADSKey
     */
    public AuthorizationInterceptor(ConfigMapper mapper, AccessTokenStorage accessTokenStorage, ADSNACPlugin plugin) {
        this.mapper = mapper;
        this.accessTokenStorage = accessTokenStorage;
        this.plugin = plugin;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {

        // Read on every request, so a key change on the plugin takes effect with the next request.
        ADSKey key =  plugin.getADSKey();

		// set replaces any header of the same name, so each of these three ends up with exactly
		// one value taken from the key.
		Request.Builder requestBuilder = chain.request().newBuilder().headers(
				chain.request().headers().newBuilder().set(CLIENT_ID, key.getClientId()).set(CLIENT_SECRET, key.getClientSecret()).set(ACCOUNT_CENTER_CLIENT, key.getRetailerName())
						.build());

		if (accessTokenStorage.hasValue()) {
			// addHeader keeps any Authorization header already on the request and adds this one
			// beside it.
			requestBuilder.addHeader(AUTHORIZATION, accessTokenStorage.getAccessToken().getBearer());
		}
		return chain.proceed(requestBuilder.build());
	}
}
