/*
 * One setup call stores the user name, password and device id and returns the request for
 * chaining.
 */
package com.galdavan.accountcenter.network.model.request.login.login;

import com.galdavan.accountcenter.network.model.request.NetworkRequest;

/**
 * A user-name/password sign-in; RequestFactory makes it (LoginRequestEntry).
 */
public interface LoginRequest extends NetworkRequest {
    LoginRequest initialize(String username, String password, String deviceId);
}
