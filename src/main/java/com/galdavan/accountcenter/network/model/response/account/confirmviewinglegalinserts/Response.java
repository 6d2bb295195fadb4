/*
 * Reply to confirming that legal inserts were viewed, holding the ClientReturnHeader and
 * userFlags. Here userFlags is a plain String, unlike the UserFlags object in the account-assure
 * enrollment reply, so the two shapes are not interchangeable.
 */
package com.galdavan.accountcenter.network.model.response.account.confirmviewinglegalinserts;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;

public class Response {

    @Expose
    public ClientReturnHeader clientReturnHeader;

    @Expose
    public String userFlags;

    public ClientReturnHeader getClientReturnHeader() {
        return clientReturnHeader;
    }

    public String getUserFlags() {
        return userFlags;
    }

    public void setClientReturnHeader(ClientReturnHeader pClientReturnHeader) {
        this.clientReturnHeader = pClientReturnHeader;
    }

    public void setUserFlags(String pUserFlags) {
        this.userFlags = pUserFlags;
    }
}
