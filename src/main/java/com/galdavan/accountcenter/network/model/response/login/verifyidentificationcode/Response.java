/*
 * Response model for checking an identification code: on top of BaseResponse it carries the
 * account and a device identifier token, and both fields are marked for Gson mapping. The account
 * can be set through the plain setter or through the chaining withAccount, while the token has
 * only a setter.
 */
package com.galdavan.accountcenter.network.model.response.login.verifyidentificationcode;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.Account;
import com.galdavan.accountcenter.network.model.response.common.BaseResponse;

public class Response extends BaseResponse {

    /**
     * Returns this after the assignment so a test or builder can write new
     * Response().withAccount(a) in one expression.
     */
    public Response withAccount(Account account){
        this.account = account;
        return this;
    }

    /**
     * With a Gson built to exclude fields that lack Expose, only annotated fields like this one
     * are read from and written to JSON.
     */
    @Expose
    public Account account;

    @Expose
    public String deviceIdentifierToken;

    public Account getAccount() {
        return account;
    }

    public String getDeviceIdentifierToken() {
        return deviceIdentifierToken;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setDeviceIdentifierToken(String deviceIdentifierToken) {
        this.deviceIdentifierToken = deviceIdentifierToken;
    }

}
