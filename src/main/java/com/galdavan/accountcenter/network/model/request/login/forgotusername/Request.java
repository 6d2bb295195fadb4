/*
 * Forgot-username request body that pairs an AccountIdentifier naming the client with a Login
 * holding the lookup details. Both fields carry @Expose without SerializedName, so their JSON keys
 * are the field names accountIdentifier and login.
 */
package com.galdavan.accountcenter.network.model.request.login.forgotusername;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.common.IdentificationType;

public class Request extends BaseRequest {


    @Expose
    public AccountIdentifier accountIdentifier;
    @Expose
    public Login login;


    public Request(String clientName, String userNameOrAccountNumber, IdentificationType identificationType, String identificationValue, String postalCode) {
        // The identifier comes from the no-argument constructor, and only the client name is set
        // on it. Its other parts stay as that constructor leaves them.
        this.accountIdentifier = new AccountIdentifier();
        this.accountIdentifier.setClientName(clientName);
        // The remaining four arguments go to Login unchanged and in the same order.
        this.login = new Login(userNameOrAccountNumber, identificationType, identificationValue, postalCode);
    }

    /**
     * 
     * @return
     *     The accountIdentifier
     */
    public AccountIdentifier getAccountIdentifier() {
        return accountIdentifier;
    }

    /**
     * 
     * @param accountIdentifier
     *     The accountIdentifier
     */
    public void setAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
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
