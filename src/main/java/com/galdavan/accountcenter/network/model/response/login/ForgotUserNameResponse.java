/*
 * Holds only the nested Response, which is imported from the forgotusername package. It has a
 * getter but no setter.
 */
package com.galdavan.accountcenter.network.model.response.login;

import com.galdavan.accountcenter.network.model.response.login.forgotusername.Response;

import java.io.Serializable;

/**
 * The answer to a forgotten user name (login/forgotusername): the account found by the lookup data,
 * with its user name.
 */
public class ForgotUserNameResponse implements Serializable {

    public Response response;

    public Response getResponse() {
        return response;
    }
}
