/*
 * Holds the username, password and device id for an OAuth token login. The object starts empty,
 * and initialize fills all three fields and returns itself as a LoginRequest. Until initialize
 * runs, the getters return null.
 */
package com.galdavan.accountcenter.network.model.request.login.login;

import com.galdavan.accountcenter.network.model.request.NetworkRequest;

public class OAuthTokenLoginRequest implements NetworkRequest, LoginRequest {

    public String username;
    public String password;
    public String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public LoginRequest initialize(String username, String password, String deviceId) {
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Returns true. OAuthRefreshTokenRequest returns false for the same flag.
     */
    @Override
    public boolean showsNetworkError() {
        return true;
    }
}
