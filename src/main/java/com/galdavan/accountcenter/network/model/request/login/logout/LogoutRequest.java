package com.galdavan.accountcenter.network.model.request.login.logout;

import com.galdavan.accountcenter.network.model.request.NetworkRequest;

/**
 * Ends the signed-in session; RequestFactory makes an OAuthLogoutRequest.
 */
public interface LogoutRequest extends NetworkRequest {
}
