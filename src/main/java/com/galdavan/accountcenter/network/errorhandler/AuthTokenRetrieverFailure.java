// Posted when AuthTokenRetriever got no token (the SAML assertion or the token request failed), after its alert.
package com.galdavan.accountcenter.network.errorhandler;

/**
 * Carries no data; only its type tells subscribers that retrieval failed.
 */
public class AuthTokenRetrieverFailure {
}
