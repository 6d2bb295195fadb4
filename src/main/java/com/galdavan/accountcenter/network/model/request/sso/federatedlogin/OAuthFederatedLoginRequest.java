// The OAuth form of FederatedLoginRequest (sso/federatedlogin).
package com.galdavan.accountcenter.network.model.request.sso.federatedlogin;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;
import com.galdavan.accountcenter.network.model.request.sso.federatedlogin.oauth.Request;

public class OAuthFederatedLoginRequest extends OAuthRequest<Request> implements FederatedLoginRequest {

    /**
     * Returns the FederatedLoginRequest interface type, not this class, so a chained caller sees
     * only the interface methods.
     */
    @Override
    public FederatedLoginRequest initialize(String appId, String samlAssertion, String scope) {
        // The three values go unchecked into the oauth Request body, replacing any earlier body.
        this.request = new Request(appId, samlAssertion, scope);
        return this;
    }
}
