// Asks for the account's virtual account number (account/van); the body is empty.
package com.galdavan.accountcenter.network.model.request.van;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;
import com.galdavan.accountcenter.network.model.request.common.EmptyRequest;

public class OAuthVanRequest extends OAuthRequest<EmptyRequest> {

    /**
     * The empty body is set here because there is nothing to fill in, so no setup call is needed
     * before posting.
     */
    public OAuthVanRequest() {
        this.request = new EmptyRequest();
    }
}
