/*
 * Holds the inner reply Gson reads under response: a client return header, a username and MfaInfo,
 * each from the JSON key named in its @SerializedName.
 */
package com.galdavan.accountcenter.network.model.response.login.forgotusername;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;

import java.io.Serializable;

public class OAuthForgotUserNameResponse implements Serializable {

    /**
     * @return The clientReturnHeader
     */
    public ClientReturnHeader getClientReturnHeader() {
        return clientReturnHeader;
    }

    /**
     * @param clientReturnHeader The clientReturnHeader
     */
    public void setClientReturnHeader(ClientReturnHeader clientReturnHeader) {
        this.clientReturnHeader = clientReturnHeader;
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
     * Member Data
     */
    @Expose
    @SerializedName("clientReturnHeader")
    public ClientReturnHeader clientReturnHeader;


    /**
     * Java serialization of this object writes mfaInfo too, which works because MfaInfo implements
     * Serializable. A null mfaInfo is written as null.
     */
    @Expose
    @SerializedName("mfaInfo")
    public MfaInfo mfaInfo;

    /**
     * Stays null when the reply has no username key, so callers must check it before showing it.
     */
    @Expose
    @SerializedName("username")
    public String username;
}
