/*
 * Declares the setup call for a code check, which returns the request for chaining. The callback
 * for the OAuthVerifyIdentificationCodeResponse comes through getCallback from
 * NetworkRequestWithCallback, not through initialize, which takes no callback.
 */
package com.galdavan.accountcenter.network.model.request.login.verifyidentificationcode;

import com.galdavan.accountcenter.network.model.request.NetworkRequestWithCallback;
import com.galdavan.accountcenter.network.model.response.login.verifyidentificationcode.OAuthVerifyIdentificationCodeResponse;

/**
 * Checks the one-time code the user received (login/verifyidentificationcode); RequestFactory makes an
 * OAuthVerifyIdentificationCodeRequest.
 */
public interface VerifyIdentificationCodeRequest extends NetworkRequestWithCallback<OAuthVerifyIdentificationCodeResponse> {
    VerifyIdentificationCodeRequest initialize(String clientName, String deviceId, String username, String registerComputerOption,
                                               String outOfBandToken);
}
