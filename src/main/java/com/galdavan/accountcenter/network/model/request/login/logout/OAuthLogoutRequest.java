/*
 * Sends no body, and showsNetworkError always returns false, so a failed logout never brings up
 * the network-error view.
 */
package com.galdavan.accountcenter.network.model.request.login.logout;

/**
 * Sign-out (login/logout); the session ends on this side whatever the server answers.
 */
public class OAuthLogoutRequest implements LogoutRequest {
    @Override
    public boolean showsNetworkError() {
        return false;
    }
}
