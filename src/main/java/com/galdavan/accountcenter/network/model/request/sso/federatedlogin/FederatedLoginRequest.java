/*
 * One setup call takes the app id, SAML assertion and scope and returns the request for chaining.
 */
package com.galdavan.accountcenter.network.model.request.sso.federatedlogin;

import com.galdavan.accountcenter.network.model.request.NetworkRequest;

/**
 * A sign-in with the host's SAML assertion (sso/federatedlogin).
 */
public interface FederatedLoginRequest extends NetworkRequest {
    FederatedLoginRequest initialize(String appId, String samlAssertion, String scope);
}
