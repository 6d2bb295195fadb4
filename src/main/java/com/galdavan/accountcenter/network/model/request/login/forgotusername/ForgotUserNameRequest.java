/*
 * Declares one setup call that takes the lookup data and returns the request itself, so it can be
 * built and posted in one chain.
 */
package com.galdavan.accountcenter.network.model.request.login.forgotusername;

import com.galdavan.accountcenter.network.model.request.NetworkRequest;

/**
 * Looks up a forgotten user name (login/forgotusername) by the account's lookup data;
 * RequestFactory makes an OAuthForgotUserNameRequest.
 */
public interface ForgotUserNameRequest extends NetworkRequest {
    ForgotUserNameRequest initialize(AccountLookupInfo accountLookupInfo);
}
