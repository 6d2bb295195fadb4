/*
 * Turns a SAML assertion from an SsoHost into an OAuth token exchange over the event bus and
 * reports the outcome through one Callback. getAuthToken stores the callback and asks the host for
 * the assertion. On success it registers this object on the bus and posts either a link request or
 * a federated login request, depending on the reason. The bus later delivers an AuthTokenResponse
 * or AuthTokenError to the subscribed handlers. Those handlers unregister, unblock the link screen
 * and forward the result to the stored callback. A SAML failure goes straight to the callback
 * without using the bus.
 */
package com.galdavan.accountcenter.network;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.network.model.RequestFactory;
import com.galdavan.accountcenter.network.model.request.sso.federatedlogin.FederatedLoginRequest;
import com.galdavan.accountcenter.network.model.request.sso.federatedlogin.OAuthFederatedLoginRequest;
import com.galdavan.accountcenter.network.model.request.sso.link.OAuthSingleSignOnLinkRequest;
import com.galdavan.accountcenter.network.model.response.authtoken.AuthTokenResponse;
import com.galdavan.accountcenter.network.model.response.error.AuthTokenError;
import com.galdavan.accountcenter.utility.SharedPrefUtility;
import com.galdavan.accountcenter.utility.Utility;
import com.galdavan.client.api.SsoHost;

public class AuthTokenRetriever
{
    public static final String TAG = "AuthTokenRetriever";

    /**
     * Receives the outcome of getAuthToken. Both the SAML failure path and the bus handlers reach
     * it through the authTokenRetrieverCallback field.
     */
    public interface Callback
    {
        public void onSuccess (AuthTokenResponse response);

        public void onFailure (AuthTokenError error);
    }
    
    @Inject public ADSNACPlugin plugin;
    @Inject public ConfigMapper configMapper;
    @Inject public Bus bus;
    @Inject public IAnalytics analytics;
    @Inject public RequestFactory requestFactory;
    
    /**
     * Only one callback is held. A second getAuthToken call replaces it, so any result still
     * pending is delivered to the newer callback.
     */
    public Callback authTokenRetrieverCallback;

    public AuthTokenRetriever ()
    {
        super ();

        // Fills the @Inject fields, so plugin, bus and the others are usable as soon as the
        // constructor returns.
        Injector.inject (this);
    }

    /**
     * This method will do the following:
     * 
     * Use the SSOHost to retrieve a SAML assertion using the SAMLAssertionReason.
     * 
     * Once the SAML is achieved, then post a request to the bus in order to exchange the SAML for an OAuth access token.
     * 
     * The result is delivered to the callback once the auth token response or error arrives on the bus.
     * 
     * @param samlAssertionReason Whether we are linking or logging in. {@link SsoHost.SamlAssertionReason}.
     * @param ssoHost The SsoHost that is interacting with the ID Server.
     */
    public void getAuthToken (SsoHost ssoHost, final SsoHost.SamlAssertionReason samlAssertionReason, Callback authTokenRetrieverCallback)
    {
        this.authTokenRetrieverCallback = authTokenRetrieverCallback;

        ssoHost.getSamlAssertion (samlAssertionReason, new SsoHost.Callback ()
        {

            @Override
            public void onSuccess (String samlAssertion)
            {
                Utility.largeLog (TAG, "Retrieved SAML");

                // Registers after the SAML arrives and before posting, so the handlers are
                // subscribed by the time the bus delivers the token response or error.
                bus.register (AuthTokenRetriever.this);

                if(samlAssertionReason == SsoHost.SamlAssertionReason.LINK)
                {
                    OAuthSingleSignOnLinkRequest oAuthLinkRequest = new OAuthSingleSignOnLinkRequest();
                    oAuthLinkRequest.initialize(samlAssertion);
                    bus.post (oAuthLinkRequest);
                }
                else if (samlAssertionReason == SsoHost.SamlAssertionReason.LOGIN)
                {
                    FederatedLoginRequest federatedRequest = new OAuthFederatedLoginRequest();
                    
                    // The app id is read from shared preferences through the plugin's current
                    // activity. The third argument is a fixed string.
                    federatedRequest.initialize(SharedPrefUtility.getAppId(plugin.getFragmentController ().getActivity ()), samlAssertion, "ac_interactive mla");
                    bus.post(federatedRequest);
                }
                                 
            }

            @Override
            public void onFailure (Exception e)
            {
                // The bus was never registered on this path, so there is nothing to unregister
                // before calling back.
                analytics.trackAction ("nac.LinkError", "Link SAML Failure");

                AuthTokenError authTokenError = new AuthTokenError ();
                authTokenError.setAuthTokenGeneralException (e);
                // Title and message come from configuration keys and are read at failure time.
                authTokenError.setErrorTitle (configMapper.get ("errorFaultySamlTitle").toString ());
                authTokenError.setMessage (configMapper.get ("errorFaultySamlMessage").toString ());

                AuthTokenRetriever.this.authTokenRetrieverCallback.onFailure(authTokenError);
            }
        });
    }
    
    @Subscribe
    public void onAuthTokenError(AuthTokenError authTokenError){
        // Both the LINK and LOGIN flows record this under the same nac.LinkError action.
        analytics.trackAction ("nac.LinkError", "Link OAUTH Failure");

        // Unregistering before the callback keeps later AuthTokenError or AuthTokenResponse events
        // on the bus from reaching this instance again.
        bus.unregister (this);
        plugin.getFragmentController ().toggleBlockScreenLinkContent (false);
        authTokenRetrieverCallback.onFailure (authTokenError);
    }
    
    @Subscribe
    public void onAuthTokenResponse(AuthTokenResponse response){
        // Mirrors the error handler: unregister, clear the block screen, then hand the response to
        // the stored callback.
        bus.unregister (this);
        plugin.getFragmentController ().toggleBlockScreenLinkContent (false);
        authTokenRetrieverCallback.onSuccess (response);
    }
}
