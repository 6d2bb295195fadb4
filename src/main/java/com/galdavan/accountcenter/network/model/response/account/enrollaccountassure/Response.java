/*
 * Reply to an account-assure enrollment call, bundling the AccountAssure details, the
 * ClientReturnHeader and a UserFlags object, each read by Gson from the key matching its field
 * name. Any of the three stays null if absent, and the setters replace one part without touching
 * the others.
 */
package com.galdavan.accountcenter.network.model.response.account.enrollaccountassure;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;
import com.galdavan.accountcenter.network.model.response.common.UserFlags;

public class Response {

    @Expose
    public AccountAssure accountAssure;

    @Expose
    public ClientReturnHeader clientReturnHeader;

    @Expose
    public UserFlags userFlags;

    public AccountAssure getAccountAssure() {
        return accountAssure;
    }

    public ClientReturnHeader getClientReturnHeader() {
        return clientReturnHeader;
    }

    public UserFlags getUserFlags() {
        return userFlags;
    }

    public void setAccountAssure(AccountAssure pAccountAssure) {
        this.accountAssure = pAccountAssure;
    }

    public void setClientReturnHeader(ClientReturnHeader pClientReturnHeader) {
        this.clientReturnHeader = pClientReturnHeader;
    }

    public void setUserFlags(UserFlags pUserFlags) {
        this.userFlags = pUserFlags;
    }
}
