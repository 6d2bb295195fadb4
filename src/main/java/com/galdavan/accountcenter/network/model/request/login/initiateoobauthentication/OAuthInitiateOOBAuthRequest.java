/*
 * Prepares the OAuth variant of the initiate out-of-band authentication call. Each initialize
 * overload builds the oauth Request body, from either credentials or account lookup data, stores
 * it in the inherited request field and registers the response callback. The superclass receives
 * ValidateAccountError as its error type, and the show-network-error flag is switched on. A caller
 * constructs the object and calls one initialize; calling initialize again replaces the earlier
 * body and callback.
 */
package com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication;

import ads.retrofit.Callback;

import com.galdavan.accountcenter.network.model.request.OAuthRequestWithCallback;
import com.galdavan.accountcenter.network.model.request.login.forgotusername.AccountLookupInfo;
import com.galdavan.accountcenter.network.model.response.error.ValidateAccountError;
import com.galdavan.accountcenter.network.model.response.login.InitiateOOBAuthenticationResponse;

public class OAuthInitiateOOBAuthRequest extends OAuthRequestWithCallback<com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.oauth.Request, InitiateOOBAuthenticationResponse> implements InitiateOOBAuthRequest {


	public OAuthInitiateOOBAuthRequest() {
		super(ValidateAccountError.class);
		// Set at construction, so both initialize paths share this flag.
		this.setShowsNetworkError(true);
	}

    @Override
    public InitiateOOBAuthRequest initialize(String username, String password, String tokenDeliveryMethod, String requestSource, boolean singleSignOnLogin, Callback<InitiateOOBAuthenticationResponse> callback){
	    // The credentials path hands user name and password to the body, which wraps them in
	    // UserCredentials and leaves accountLookupInfo null.
	    this.request = new com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.oauth.Request(username,  password,  tokenDeliveryMethod,  requestSource, singleSignOnLogin);
        this.setCallback(callback);
        return this;
    }

    /**
     * The lookup path builds the payload from account lookup data instead of credentials, and
     * registers the callback as the credentials path does.
     */
    @Override
    public InitiateOOBAuthRequest initialize(AccountLookupInfo accountLookupInfo, String tokenDeliveryMethod, String requestSource, boolean singleSignOnLogin, Callback<InitiateOOBAuthenticationResponse> callback){
        this.request = new com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.oauth.Request(accountLookupInfo, tokenDeliveryMethod, requestSource, singleSignOnLogin);
        this.setCallback(callback);
        return this;
    }

}
