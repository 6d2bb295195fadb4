/*
 * Builds the code-check body from five strings, and the constructor passes BaseServiceError to the
 * parent as the error type and turns the network-error view on. The strings go to Request in the
 * order given: client name, device id, user name, register-computer option and one-time code. All
 * five are Strings, so the compiler does not catch two of them swapped, and initialize takes no
 * callback.
 */
package com.galdavan.accountcenter.network.model.request.login.verifyidentificationcode;

import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;
import com.galdavan.accountcenter.network.model.request.OAuthRequestWithCallback;
import com.galdavan.accountcenter.network.model.response.login.verifyidentificationcode.OAuthVerifyIdentificationCodeResponse;

public class OAuthVerifyIdentificationCodeRequest extends OAuthRequestWithCallback<Request, OAuthVerifyIdentificationCodeResponse>
        implements VerifyIdentificationCodeRequest {

    public OAuthVerifyIdentificationCodeRequest() {
        super(BaseServiceError.class);
        setShowsNetworkError(true);
    }

    @Override
    public OAuthVerifyIdentificationCodeRequest initialize(String clientName, String deviceId, String username, String registerComputerOption,
                                                           String outOfBandToken) {
        this.request = new Request(clientName, deviceId, username, registerComputerOption, outOfBandToken);
        return this;
    }
}
