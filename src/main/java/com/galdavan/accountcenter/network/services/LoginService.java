package com.galdavan.accountcenter.network.services;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.retrofit.Callback;
import ads.retrofit.RetrofitError;
import ads.retrofit.client.Response;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.network.callback.TypedErrorHandlingCallback;
import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;
import com.galdavan.accountcenter.network.model.Entry.RefreshToken;
import com.galdavan.accountcenter.network.model.request.login.getaccountdata.OAuthGetAccountDataRequest;
import com.galdavan.accountcenter.network.model.request.login.login.OAuthTokenLoginRequest;
import com.galdavan.accountcenter.network.model.request.login.logout.OAuthLogoutRequest;
import com.galdavan.accountcenter.network.model.response.common.BaseResponse;
import com.galdavan.accountcenter.network.model.response.error.AuthTokenError;
import com.galdavan.accountcenter.network.model.response.login.LoginDTO;
import com.galdavan.accountcenter.network.model.response.login.OAuthTokenLoginResponse;
import com.galdavan.accountcenter.network.services.oauth.AccessToken;
import com.galdavan.accountcenter.network.services.oauth.AccessTokenStorage;

import java.util.HashMap;

/**
 * Sends the sign-in requests posted on the bus: a LoginRequest gets a token (oauth/token), which is
 * kept, and then the account data (login/getaccountdata), posted as a LoginDTO; a LogoutRequest ends
 * the session.
 */
public class LoginService {

    public final Bus bus;
    public final OAuthAccountAPI api;
    public final AccessTokenStorage accessTokenStorage;
    public final ADSNACPlugin plugin;

    public LoginService(Bus bus, OAuthAccountAPI api, AccessTokenStorage accessTokenStorage, ADSNACPlugin plugin) {
        this.bus = bus;
        this.api = api;
        this.accessTokenStorage = accessTokenStorage;
        this.plugin = plugin;
        bus.register(this);
    }

    @Subscribe
    public void onLoginRequest(final OAuthTokenLoginRequest request) {
        api.token("password", request.getUsername(), request.getPassword(), request.getDeviceId(),
                new TypedErrorHandlingCallback<OAuthTokenLoginResponse>(request, AuthTokenError.class) {
                    @Override
                    public void success(OAuthTokenLoginResponse result, Response response) {
                        accessTokenStorage.setAccessToken(new AccessToken(result.getAccessToken(), result.getTokenType()));
                        RefreshToken.getInstance().setToken(result.getRefreshToken());
                        OAuthGetAccountDataRequest accountDataRequest =
                                new OAuthGetAccountDataRequest().initialize(plugin.getADSKey().getRetailerName(), false);
                        accountDataRequest.setShowsNetworkError(true);
                        bus.post(accountDataRequest);
                    }
                });
    }

    @Subscribe
    public void onGetAccountDataRequest(OAuthGetAccountDataRequest request) {
        api.getAccountData(request, new TypedErrorHandlingCallback<LoginDTO>(request, BaseServiceError.class));
    }

    @Subscribe
    public void onLogoutRequest(OAuthLogoutRequest request) {
        if (accessTokenStorage.hasValue()) {
            api.logout(new HashMap<String, Object>(), new Callback<BaseResponse>() {
                @Override
                public void success(BaseResponse baseResponse, Response response) {
                }

                @Override
                public void failure(RetrofitError error) {
                }
            });
        }
        accessTokenStorage.clear();
        RefreshToken.getInstance().setToken(null);
        plugin.setAccount(null);
    }
}
