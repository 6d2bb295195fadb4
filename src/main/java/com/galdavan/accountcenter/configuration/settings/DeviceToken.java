/*
 * Mutable holder of one token string. setToken changes it in place, so every holder of this object
 * sees the new token.
 */
package com.galdavan.accountcenter.configuration.settings;

/**
 * The token the server gave this device when it was registered (null until then).
 */
public class DeviceToken {
    public String token;

    public DeviceToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
