/*
 * Builds the reset-password body from the lookup data and the new password, and stores the
 * caller's callback, which receives a BaseResponse. The constructor passes BaseServiceError to the
 * parent as the error type and turns the network-error view on. initialize sets both the body and
 * the callback before returning this, so a single call readies the request for posting.
 */
package com.galdavan.accountcenter.network.model.request.login.resetpassword;

import ads.retrofit.Callback;

import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;
import com.galdavan.accountcenter.network.model.request.OAuthRequestWithCallback;
import com.galdavan.accountcenter.network.model.request.login.forgotusername.AccountLookupInfo;
import com.galdavan.accountcenter.network.model.response.common.BaseResponse;

public class OAuthResetPasswordRequest extends OAuthRequestWithCallback<Request, BaseResponse> implements ResetPasswordRequest {

    public OAuthResetPasswordRequest() {
        super(BaseServiceError.class);
        setShowsNetworkError(true);
    }

    @Override
    public OAuthResetPasswordRequest initialize(AccountLookupInfo accountLookupInfo, String newPassword, Callback<BaseResponse> callback) {
        this.request = new Request(accountLookupInfo, newPassword);
        setCallback(callback);
        return this;
    }
}
