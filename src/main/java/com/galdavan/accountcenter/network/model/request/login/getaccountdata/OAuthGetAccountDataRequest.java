/*
 * Puts the client name and the cache flag into the body and returns itself for chaining; the flag
 * is a boxed Boolean and is handed to Request as given.
 */
package com.galdavan.accountcenter.network.model.request.login.getaccountdata;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;

/**
 * Asks for the signed-in user's account data (login/getaccountdata); answered with a LoginDTO.
 */
public class OAuthGetAccountDataRequest extends OAuthRequest<Request> {

    public OAuthGetAccountDataRequest initialize(String clientName, Boolean fetchFromCache) {
        this.request = new Request(clientName, fetchFromCache);
        return this;
    }
}
