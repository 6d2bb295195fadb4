/*
 * Declares two ways to set up the same one-time-code request: one finds the user by user name and
 * password, the other by account lookup data. Both also take the delivery method, the request
 * source, the single-sign-on flag and the callback that gets the
 * InitiateOOBAuthenticationResponse, and both return the request for chaining.
 */
package com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication;

import ads.retrofit.Callback;

import com.galdavan.accountcenter.network.model.request.NetworkRequestWithCallback;
import com.galdavan.accountcenter.network.model.request.login.forgotusername.AccountLookupInfo;
import com.galdavan.accountcenter.network.model.response.login.InitiateOOBAuthenticationResponse;

/**
 * Sends a one-time code to the user (login/initiateoobauthentication), found by credentials or by
 * lookup data; RequestFactory makes an OAuthInitiateOOBAuthRequest.
 */
public interface InitiateOOBAuthRequest extends NetworkRequestWithCallback<InitiateOOBAuthenticationResponse> {

    InitiateOOBAuthRequest initialize(String username, String password, String tokenDeliveryMethod, String requestSource,
                                      boolean singleSignOnLogin, Callback<InitiateOOBAuthenticationResponse> callback);

    InitiateOOBAuthRequest initialize(AccountLookupInfo accountLookupInfo, String tokenDeliveryMethod, String requestSource,
                                      boolean singleSignOnLogin, Callback<InitiateOOBAuthenticationResponse> callback);
}
