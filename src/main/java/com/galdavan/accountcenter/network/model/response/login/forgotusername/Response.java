package com.galdavan.accountcenter.network.model.response.login.forgotusername;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.Account;
import com.galdavan.accountcenter.network.model.response.common.BaseResponse;

public class Response extends BaseResponse {

    /**
     * @return The username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @param username The username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * @return The mfaInfo
     */
    public MfaInfo getMfaInfo() {
        return mfaInfo;
    }

    /**
     * @param mfaInfo The mfaInfo
     */
    public void setMfaInfo(MfaInfo mfaInfo) {
        this.mfaInfo = mfaInfo;
    }

    /**
     * @return The sessionID
     */
    public String getSessionID() {
        return sessionID;
    }

    /**
     * @param sessionID The sessionID
     */
    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    /**
     * @param sessionID The sessionID
     * @return Response object
     */
    public Response withSessionID(String sessionID) {
        // Changes this object and returns it for chaining; no copy is made.
        this.sessionID = sessionID;
        return this;
    }

    /**
     * @return The account
     */
    public Account getAccount() {
        return account;
    }

    /**
     * @param account The account
     * @return Response object
     */
    public Response withAccount(Account account) {
        // Same in-place pattern as withSessionID.
        this.account = account;
        return this;
    }

    /**
     * @param account The account
     */
    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * Member Data.
     */

    @Expose
    public String username;

    @Expose
    public Account account;

    @Expose
    public String sessionID;

    @Expose
    public MfaInfo mfaInfo;
}
