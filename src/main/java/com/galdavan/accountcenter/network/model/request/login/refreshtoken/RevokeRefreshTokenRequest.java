/*
 * Wraps a single refresh token to revoke. Unlike OAuthRefreshTokenRequest, it does not implement
 * NetworkRequest.
 */
package com.galdavan.accountcenter.network.model.request.login.refreshtoken;

public class RevokeRefreshTokenRequest {

    public String refreshToken;

    public RevokeRefreshTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
