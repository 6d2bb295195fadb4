/*
 * Request body that carries an account identifier built from an OAuth token. Gson writes it under
 * the key accountIdentifier, next to whatever fields BaseRequest contributes.
 */
package com.galdavan.accountcenter.network.model.request.login.extendsession;

import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest {

    @SerializedName("accountIdentifier")
    public AccountIdentifier accountIdentifier;


    /**
     * The token is the only input, and nothing else is set here.
     */
    public Request(String oauthToken) {
        this.accountIdentifier = new AccountIdentifier(oauthToken);
    }


    public AccountIdentifier getAccountIdentifier() {
        return accountIdentifier;
    }

    public void setAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }

}
