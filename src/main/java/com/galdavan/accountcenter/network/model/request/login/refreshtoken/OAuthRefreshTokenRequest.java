/*
 * Holds a refresh token and a device id for an OAuth token refresh. Both are set once in the
 * constructor and read back through getters.
 */
package com.galdavan.accountcenter.network.model.request.login.refreshtoken;

import com.galdavan.accountcenter.network.model.request.NetworkRequest;

public class OAuthRefreshTokenRequest implements NetworkRequest{

    public String refreshToken;
    public String deviceId;

    public OAuthRefreshTokenRequest(String refreshToken, String deviceId) {
        this.refreshToken = refreshToken;
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Returns false, whereas the OAuth login and paperless requests return true.
     */
    @Override
    public boolean showsNetworkError() {
        return false;
    }
}
