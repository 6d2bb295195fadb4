// The body of sso/link: the host's SAML assertion for the signed-in account.
package com.galdavan.accountcenter.network.model.request.sso.link.oauth;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest {

    /**
     * The only body value, public and non-final; the constructor stores the assertion as given.
     */
    public String samlAssertion;

    public Request(String samlAssertion) {
        this.samlAssertion = samlAssertion;
    }
}
