/*
 * Declares the two calls a session extension needs: initialize stores the session id and returns
 * the request for chaining, and setShowsNetworkError sets what showsNetworkError reports.
 */
package com.galdavan.accountcenter.network.model.request.login.extendsession;

import com.galdavan.accountcenter.network.model.request.NetworkRequest;

/**
 * Keeps the signed-in session alive (login/extendsession); RequestFactory makes an OAuthExtendSessionRequest.
 */
public interface ExtendSessionRequest extends NetworkRequest {
    ExtendSessionRequest initialize(String jSessionId);

    void setShowsNetworkError(boolean shouldShowNetworkError);
}
