// Links the host's signed-in user (its SAML assertion) to the signed-in account (sso/link).
package com.galdavan.accountcenter.network.model.request.sso.link;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;
import com.galdavan.accountcenter.network.model.request.sso.link.oauth.Request;

public class OAuthSingleSignOnLinkRequest extends OAuthRequest<Request> {

    /**
     * Sends only the assertion; the body names no account. Each call replaces any earlier body
     * before this is returned for chaining.
     */
    public OAuthSingleSignOnLinkRequest initialize(String samlAssertion) {
        this.request = new Request(samlAssertion);
        return this;
    }
}
