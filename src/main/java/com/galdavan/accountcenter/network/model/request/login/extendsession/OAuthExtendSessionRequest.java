/*
 * Builds the extension body from the session id and returns itself; setShowsNetworkError is not
 * written here, so the one inherited from OAuthRequest satisfies the interface.
 */
package com.galdavan.accountcenter.network.model.request.login.extendsession;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;

/**
 * The session extension sent to the account API: the session's token in the account identifier.
 */
public class OAuthExtendSessionRequest extends OAuthRequest<Request> implements ExtendSessionRequest {

    @Override
    public OAuthExtendSessionRequest initialize(String jSessionId) {
        this.request = new Request(jSessionId);
        return this;
    }
}
