// Unlinks the host's user from the signed-in account (sso/unlink).
package com.galdavan.accountcenter.network.model.request.sso.unlink;

import com.galdavan.accountcenter.network.model.request.NetworkRequest;

public interface UnlinkRequest extends NetworkRequest {
    /**
     * Takes no arguments and returns the request itself, so making and posting can be chained.
     */
    UnlinkRequest initialize();
}
