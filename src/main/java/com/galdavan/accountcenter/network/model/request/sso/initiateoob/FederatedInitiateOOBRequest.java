package com.galdavan.accountcenter.network.model.request.sso.initiateoob;

import com.galdavan.accountcenter.network.model.request.NetworkRequest;

/**
 * Sends a one-time code to a user signed in through the host's single sign-on (sso/initiateoob).
 */
public interface FederatedInitiateOOBRequest extends NetworkRequest {
}
