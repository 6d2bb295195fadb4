/*
 * Turns bus events into calls on OAuthAccountAPI: the constructor registers the instance with the
 * Otto bus, so each @Subscribe method runs when its request type is posted, and every API call is
 * asynchronous, with its result going to a callback. Sign-in state lives in three places that
 * login fills and logout empties together: AccessTokenStorage, the RefreshToken singleton and the
 * plugin's JSessionCookie. A successful login posts an OAuthGetAccountDataRequest that comes back
 * to onGetAccountDataRequest in this same instance, so account data is requested only after the
 * token has been stored. The one-time-code and reset-password handlers pass on the callback that
 * the request itself carries.
 */
package com.galdavan.accountcenter.network.services;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.retrofit.Callback;
import ads.retrofit.RetrofitError;
import ads.retrofit.client.Response;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.configuration.settings.JSessionCookie;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.network.callback.ErrorHandlingCallback;
import com.galdavan.accountcenter.network.callback.TypedErrorHandlingCallback;
import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;
import com.galdavan.accountcenter.network.model.Entry.RefreshToken;
import com.galdavan.accountcenter.network.model.request.login.extendsession.OAuthExtendSessionRequest;
import com.galdavan.accountcenter.network.model.request.login.forgotusername.OAuthForgotUserNameRequest;
import com.galdavan.accountcenter.network.model.request.login.getaccountdata.OAuthGetAccountDataRequest;
import com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.OAuthInitiateOOBAuthRequest;
import com.galdavan.accountcenter.network.model.request.login.login.OAuthTokenLoginRequest;
import com.galdavan.accountcenter.network.model.request.login.logout.OAuthLogoutRequest;
import com.galdavan.accountcenter.network.model.request.login.resetpassword.OAuthResetPasswordRequest;
import com.galdavan.accountcenter.network.model.request.login.verifyidentificationcode.OAuthVerifyIdentificationCodeRequest;
import com.galdavan.accountcenter.network.model.response.common.BaseResponse;
import com.galdavan.accountcenter.network.model.response.error.AuthTokenError;
import com.galdavan.accountcenter.network.model.response.login.ForgotUserNameResponse;
import com.galdavan.accountcenter.network.model.response.login.LoginDTO;
import com.galdavan.accountcenter.network.model.response.login.OAuthTokenLoginResponse;
import com.galdavan.accountcenter.network.services.oauth.AccessToken;
import com.galdavan.accountcenter.network.services.oauth.AccessTokenStorage;
import com.galdavan.accountcenter.services.SessionExtenderHelper;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;

import java.util.HashMap;

/**
 * Sends the sign-in requests posted on the bus: a LoginRequest gets a token (oauth/token), which is
 * kept, and then the account data (login/getaccountdata), posted as a LoginDTO; an ExtendSessionRequest
 * keeps the session alive (login/extendsession); a LogoutRequest ends the session and shows sign-in.
 * Before sign-in: a forgotten user name (login/forgotusername), a one-time code sent and checked
 * (login/initiateoobauthentication, login/verifyidentificationcode) and a new password (login/resetpassword).
 */
public class LoginService {

    public final Bus bus;
    public final OAuthAccountAPI api;
    public final AccessTokenStorage accessTokenStorage;
    public final ADSNACPlugin plugin;

    /**
     * All four collaborators are final and assigned before register is called, so they are in
     * place before any handler can be invoked.
     */
    public LoginService(Bus bus, OAuthAccountAPI api, AccessTokenStorage accessTokenStorage, ADSNACPlugin plugin) {
        this.bus = bus;
        this.api = api;
        this.accessTokenStorage = accessTokenStorage;
        this.plugin = plugin;
        bus.register(this);
    }

    @Subscribe
    public void onLoginRequest(final OAuthTokenLoginRequest request) {
        // Uses the OAuth password grant, with the user name, password and device id sent as form
        // fields; the typed callback parses failures as AuthTokenError.
        api.token("password", request.getUsername(), request.getPassword(), request.getDeviceId(),
                new TypedErrorHandlingCallback<OAuthTokenLoginResponse>(request, AuthTokenError.class) {
                    @Override
                    public void success(OAuthTokenLoginResponse result, Response response) {
                        // AccessToken turns a null token type from the server into "Bearer".
                        accessTokenStorage.setAccessToken(new AccessToken(result.getAccessToken(), result.getTokenType()));
                        RefreshToken.getInstance().setToken(result.getRefreshToken());
                        // The access token also serves as the session cookie value, so the cookie
                        // and the stored token always hold the same string after a login.
                        plugin.getApplicationConfiguration().setSessionId(new JSessionCookie(result.getAccessToken()));
                        OAuthGetAccountDataRequest accountDataRequest =
                                new OAuthGetAccountDataRequest().initialize(plugin.getADSKey().getRetailerName(), false);
                        accountDataRequest.setShowsNetworkError(true);
                        // The token, refresh token and cookie are all set before this post, so the
                        // account-data request goes out with the new session already in place;
                        // because it is posted rather than sent directly, every subscriber to
                        // OAuthGetAccountDataRequest sees it, and this instance sends it in
                        // onGetAccountDataRequest.
                        bus.post(accountDataRequest);
                    }
                });
    }

    @Subscribe
    public void onGetAccountDataRequest(OAuthGetAccountDataRequest request) {
        // The LoginDTO answer and any BaseServiceError are handled inside
        // TypedErrorHandlingCallback; this method does not touch the stored session.
        api.getAccountData(request, new TypedErrorHandlingCallback<LoginDTO>(request, BaseServiceError.class));
    }

    @Subscribe
    public void onExtendSessionRequest(OAuthExtendSessionRequest request) {
        api.extendSession(request, new ErrorHandlingCallback<BaseResponse>(request));
    }

    @Subscribe
    public void onLogoutRequest(OAuthLogoutRequest request) {
        // The server is told only when a token is held. The empty callback ignores its answer, and
        // the local sign-out below runs right after the call is queued, without waiting for it and
        // whether or not it succeeds.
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
        // Undoes everything onLoginRequest set, and also drops the account, stops both session
        // timers and closes any open session alert, so the next login starts from nothing.
        accessTokenStorage.clear();
        RefreshToken.getInstance().setToken(null);
        plugin.setAccount(null);
        plugin.getApplicationConfiguration().setSessionId(new JSessionCookie(null));
        plugin.stopSessionWarningHandler();
        plugin.stopSessionLogoutHandler();
        // The dialog is handed to AlertDialogDisplayer before the static reference is cleared;
        // clearing it first would lose the handle to the open dialog.
        AlertDialogDisplayer.clearLastAlertDialog(SessionExtenderHelper.sessionAlertDialog);
        SessionExtenderHelper.sessionAlertDialog = null;
        // Without a fragment controller, no account-centre screens exist, so no route change is
        // posted.
        if (plugin.getFragmentController() != null) {
            // The secure screens are gone: the secure home's route asks for sign-in again.
            bus.post(new RouteChangeRequest(WorkflowRegistry.SECURE_HOME, TransitionType.DEFAULT).withPreviousAsExitNAC());
        }
    }

    /**
     * The forgotten user name: the account found by the lookup data is posted (ForgotUserNameResponse).
     */
    @Subscribe
    public void onForgotUserNameRequest(OAuthForgotUserNameRequest request) {
        api.forgotUserName(request, new ErrorHandlingCallback<ForgotUserNameResponse>(request));
    }

    @Subscribe
    public void onInitiateOOBAuthRequest(OAuthInitiateOOBAuthRequest request) {
        // The request supplies its own callback, so the response handling lives with the request
        // and not in this service; the same holds for the two handlers below.
        api.initiateOOBAuthentication(request, request.getCallback());
    }

    @Subscribe
    public void onVerifyIdentificationCodeRequest(OAuthVerifyIdentificationCodeRequest request) {
        api.verifyIdentificationCode(request, request.getCallback());
    }

    @Subscribe
    public void onResetPasswordRequest(OAuthResetPasswordRequest request) {
        api.resetPassword(request, request.getCallback());
    }
}
