/*
 * Holds a response that Gson fills from JSON: a client return header, a client name, a JWT string,
 * an access token string and MfaInfo reused from the forgot-username package. Each field maps from
 * the key named in its @SerializedName and is null when that key is absent.
 */
package com.galdavan.accountcenter.network.model.response.error.sso.federatedlogin;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;
import com.galdavan.accountcenter.network.model.response.login.forgotusername.MfaInfo;

public class Response {
    /**
     * @return The clientReturnHeader
     */
    public ClientReturnHeader getClientReturnHeader() {
        return clientReturnHeader;
    }

    /**
     * @return The access_token
     */
    public String getAccess_token() {
        // The getter keeps the underscore of the JSON key access_token. If the field is renamed,
        // its @SerializedName value must stay as it is.
        return access_token;
    }

    /**
     * @return The jwt
     */
    public String getJwt() {
        return jwt;
    }


    /**
     * @return mfaInfo
     */
    public MfaInfo getMfaInfo() {
        return mfaInfo;
    }

    /**
     * @param clientReturnHeader The clientReturnHeader
     */
    public void setClientReturnHeader(ClientReturnHeader clientReturnHeader) {
        this.clientReturnHeader = clientReturnHeader;
    }

    /**
     * @param access_token The access_token
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * @param jwt The jwt
     */
    public void setJwt(String jwt) {
        this.jwt = jwt;
    }


    /**
     * @param mfaInfo The mfaInfo
     */
    public void setMfaInfo(MfaInfo mfaInfo) {
        this.mfaInfo = mfaInfo;
    }


    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    @Expose
    @SerializedName("clientName")
    public String clientName;

    @SerializedName("jwt")
    @Expose
    public String jwt;
    /**
     * Uses the same MfaInfo type as the forgot-username responses, so changes to that class also
     * change what this response parses.
     */
    @SerializedName("mfaInfo")
    @Expose
    public MfaInfo mfaInfo;
    @SerializedName("access_token")
    @Expose
    public String access_token;

    @SerializedName("clientReturnHeader")
    @Expose
    public ClientReturnHeader clientReturnHeader;
}
