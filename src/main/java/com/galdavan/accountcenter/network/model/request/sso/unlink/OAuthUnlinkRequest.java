// The OAuth form of UnlinkRequest: the account is the one of the bearer token.
package com.galdavan.accountcenter.network.model.request.sso.unlink;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;
import com.galdavan.accountcenter.network.model.request.sso.unlink.oauth.Request;

public class OAuthUnlinkRequest extends OAuthRequest<Request> implements UnlinkRequest {

    /**
     * Takes no arguments and builds an empty body; it returns the UnlinkRequest interface type so
     * a caller can chain straight into posting.
     */
    @Override
    public UnlinkRequest initialize() {
        this.request = new Request();
        return this;
    }
}
