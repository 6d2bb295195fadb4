/*
 * Non-OAuth initiate out-of-band request body. It holds an AccountIdentifier naming the client and
 * a Login with the user name, token delivery method and request source, written under the keys
 * accountIdentifier and login.
 */
package com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication;

import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest {

    @SerializedName("accountIdentifier")
    public AccountIdentifier accountIdentifier;
    @SerializedName("login")
    public Login login;

    /**
     * Only login has accessors in this class; accountIdentifier is reached through its public
     * field.
     */
    public Request(String clientName, String username, String tokenDeliveryMethod, String requestSource) {
        this.accountIdentifier = new AccountIdentifier();
        this.accountIdentifier.setClientName(clientName);
        this.login = new Login(username, tokenDeliveryMethod, requestSource);
    }
    
    /**
     * 
     * @return
     *     The login
     */
    public Login getLogin() {
        return login;
    }

    /**
     * 
     * @param login
     *     The login
     */
    public void setLogin(Login login) {
        this.login = login;
    }

}
