/*
 * Request body carrying one account identifier, with no Gson annotations, so Gson's default naming
 * uses the field name as the JSON key.
 */
package com.galdavan.accountcenter.network.model.request.sso.unlink.oauth;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest {

    public String accountIdentifier;

    /**
     * This form leaves accountIdentifier null.
     */
    public Request() {
    }

    public Request(String accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }
}
