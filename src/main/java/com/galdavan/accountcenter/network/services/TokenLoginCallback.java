package com.galdavan.accountcenter.network.services;

import ads.retrofit.client.Response;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.network.callback.TypedErrorHandlingCallback;
import com.galdavan.accountcenter.network.model.Entry.RefreshToken;
import com.galdavan.accountcenter.network.model.request.login.getaccountdata.OAuthGetAccountDataRequest;
import com.galdavan.accountcenter.network.model.request.login.login.OAuthTokenLoginRequest;
import com.galdavan.accountcenter.network.model.response.error.AuthTokenError;
import com.galdavan.accountcenter.network.model.response.login.OAuthTokenLoginResponse;
import com.galdavan.accountcenter.network.services.oauth.AccessToken;
import com.galdavan.accountcenter.network.services.oauth.AccessTokenStorage;

/**
 * The answer to oauth/token: the token is kept and the account data is asked for; a refused login
 * becomes an AuthTokenError. (A named class: the object graph injects only the classes it lists.)
 */
public class TokenLoginCallback extends TypedErrorHandlingCallback<OAuthTokenLoginResponse> {

    public final AccessTokenStorage accessTokenStorage;
    public final ADSNACPlugin plugin;

    public TokenLoginCallback(OAuthTokenLoginRequest request, AccessTokenStorage accessTokenStorage, ADSNACPlugin plugin) {
        super(request, AuthTokenError.class);
        this.accessTokenStorage = accessTokenStorage;
        this.plugin = plugin;
    }

    @Override
    public void success(OAuthTokenLoginResponse result, Response response) {
        accessTokenStorage.setAccessToken(new AccessToken(result.getAccessToken(), result.getTokenType()));
        RefreshToken.getInstance().setToken(result.getRefreshToken());
        OAuthGetAccountDataRequest accountDataRequest =
                new OAuthGetAccountDataRequest().initialize(plugin.getADSKey().getRetailerName(), false);
        accountDataRequest.setShowsNetworkError(true);
        bus.post(accountDataRequest);
    }
}
