/*
 * Extends BaseResponse with an Account, a session ID and a device token, each with a getter and
 * setter. Two with-methods allow chaining; sessionID has none.
 */
package com.galdavan.accountcenter.network.model.response.registration.register;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.Account;
import com.galdavan.accountcenter.network.model.response.common.BaseResponse;

public class Response extends BaseResponse {

    @Expose
    public Account account;
    @Expose
    public String sessionID;
    public String deviceToken;

    public Account getAccount() {
        return account;
    }

    public void setAccount(final Account account) {
        this.account = account;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(final String sessionID) {
        this.sessionID = sessionID;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public Response withAccount(Account account) {
        this.account = account;
        return this;
    }

    public Response withDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }
}
