/*
 * Deserializes the account answer into a nested Response that extends BaseResponse with a single
 * Account. AccountService reads the account through getAccount.
 */
package com.galdavan.accountcenter.network.model.response.login;

import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.response.common.Account;
import com.galdavan.accountcenter.network.model.response.common.BaseResponse;

import java.io.Serializable;

/**
 * The signed-in user's account data: {"response": {clientReturnHeader, account}}.
 */
public class LoginDTO implements Serializable {

    @SerializedName("response")
    public Response response;

    public Response getResponse() {
        return response;
    }

    /**
     * Returns null when the response object itself is missing, so callers need only one null check
     * before using the account.
     */
    public Account getAccount() {
        return response == null ? null : response.getAccount();
    }

    public static class Response extends BaseResponse {
        @SerializedName("account")
        public Account account;

        public Account getAccount() {
            return account;
        }
    }
}
