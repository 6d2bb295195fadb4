/*
 * Fills the lookup body from an AccountLookupInfo, and the constructor turns the network-error
 * view on, so every instance shows it when a failure comes without a response.
 */
package com.galdavan.accountcenter.network.model.request.login.forgotusername;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;

/**
 * The forgotten-user-name lookup sent to the account API: {"request":{"accountLookupInfo":{...}}}.
 */
public class OAuthForgotUserNameRequest extends OAuthRequest<AccountLookUpInfoRequest> implements ForgotUserNameRequest {

    public OAuthForgotUserNameRequest() {
        setShowsNetworkError(true);
    }

    @Override
    public OAuthForgotUserNameRequest initialize(AccountLookupInfo info) {
        // Copies the four lookup values out of info, so a null info throws NullPointerException
        // here.
        this.request = new AccountLookUpInfoRequest(info.getUserNameOrAccountNumber(), info.getIdentificationType(),
                info.getIdentificationValue(), info.getPostalCode());
        return this;
    }
}
