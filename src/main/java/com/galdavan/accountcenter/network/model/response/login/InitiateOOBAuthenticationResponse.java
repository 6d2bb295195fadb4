/*
 * Wraps a nested Response that extends BaseResponse and adds three strings: the e-mail, the phone
 * ending and the user name. The outer object has only the response field and its getter.
 */
package com.galdavan.accountcenter.network.model.response.login;

import com.galdavan.accountcenter.network.model.response.common.BaseResponse;

import java.io.Serializable;

/**
 * The answer to a one-time-code request: where the code went (masked e-mail, phone's last digits)
 * and the user it was sent to.
 */
public class InitiateOOBAuthenticationResponse implements Serializable {

    public Response response;

    public Response getResponse() {
        return response;
    }

    public static class Response extends BaseResponse {
        public String oobEmail;
        public String oobPhoneEndingIn;
        public String username;
    }
}
