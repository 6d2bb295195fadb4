// The access token a federated sign-in (sso/federatedlogin) answered, as the bus hands it to AuthTokenRetriever.
package com.galdavan.accountcenter.network.model.response.authtoken;

import com.galdavan.accountcenter.network.model.response.sso.FederatedLoginResponse;

/**
 * Adds no fields or methods to FederatedLoginResponse; only its type differs.
 */
public class AuthTokenResponse extends FederatedLoginResponse {
}
