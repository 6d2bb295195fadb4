/*
 * Holds the nested Response, which is not imported, so it is this package's own Response class.
 * There is a getter but no setter.
 */
package com.galdavan.accountcenter.network.model.response.login.verifyidentificationcode;

import java.io.Serializable;

/**
 * The answer to a checked one-time code: {"response":{clientReturnHeader, account, deviceIdentifierToken}}.
 */
public class OAuthVerifyIdentificationCodeResponse implements Serializable {

    public Response response;

    public Response getResponse() {
        return response;
    }
}
