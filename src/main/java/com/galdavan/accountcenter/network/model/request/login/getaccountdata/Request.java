/*
 * Get-account-data request body: an AccountIdentifier carrying the client name and a Login
 * carrying the fetchFromCache flag. Gson writes them under the keys accountIdentifier and login.
 * Fields can be set through the constructor, the plain setters, or the chainable with methods.
 */
package com.galdavan.accountcenter.network.model.request.login.getaccountdata;

import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest {

    @SerializedName("accountIdentifier")
    public AccountIdentifier accountIdentifier;
    @SerializedName("login")
    public Login login;

    /**
     * fetchFromCache is passed through unchanged, so a null here reaches Login as null.
     */
    public Request(String clientName, Boolean fetchFromCache) {
        this.accountIdentifier = new AccountIdentifier();
        this.accountIdentifier.setClientName(clientName);
        this.login = new Login(fetchFromCache);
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

    /**
     * Same effect as setAccountIdentifier, but it returns this so calls can be chained. For
     * example, new Request(name, true).withLogin(other) builds the body and replaces its login in
     * one expression.
     */
    public Request withAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
        return this;
    }

    public Request withLogin(Login login) {
        this.login = login;
        return this;
    }

}
