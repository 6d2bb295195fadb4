/*
 * Declares one setup call that takes the lookup data, the new password and the callback for the
 * BaseResponse, and returns the request for chaining. As a NetworkRequestWithCallback it also
 * hands that callback back through getCallback.
 */
package com.galdavan.accountcenter.network.model.request.login.resetpassword;

import ads.retrofit.Callback;

import com.galdavan.accountcenter.network.model.request.NetworkRequestWithCallback;
import com.galdavan.accountcenter.network.model.request.login.forgotusername.AccountLookupInfo;
import com.galdavan.accountcenter.network.model.response.common.BaseResponse;

/**
 * Sets a new password for the account found by its lookup data (login/resetpassword); RequestFactory
 * makes an OAuthResetPasswordRequest.
 */
public interface ResetPasswordRequest extends NetworkRequestWithCallback<BaseResponse> {
    ResetPasswordRequest initialize(AccountLookupInfo accountLookupInfo, String newPassword, Callback<BaseResponse> callback);
}
