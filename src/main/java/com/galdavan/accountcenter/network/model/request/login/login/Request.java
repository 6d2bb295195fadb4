/*
 * Top-level body of a login call. It pairs an AccountIdentifier, which carries the business unit
 * as client name and the caller id as device id, with a Login built from the credentials and the
 * optional device identifier pair. Both parts are serialized under the keys named by
 * @SerializedName. Getters, setters and fluent with-methods can swap either part after
 * construction.
 */
package com.galdavan.accountcenter.network.model.request.login.login;

import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

@SuppressWarnings("PMD")
public class Request extends BaseRequest {

    @SerializedName("accountIdentifier")
    public AccountIdentifier accountIdentifier;
    @SerializedName("login")
    public Login login;

    public Request(String businessUnit, String callerId, String username, String password,
        String deviceIdentifier, String deviceIdentifierValue) {
        // The business unit becomes the client name and the caller id becomes the device id. Both
        // are stored as given, without checks.
        accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(businessUnit);
        accountIdentifier.setDeviceId(callerId);
        // Login attaches device token preferences only when deviceIdentifier and
        // deviceIdentifierValue are both non-null.
        login = new Login(username, password, deviceIdentifier, deviceIdentifierValue);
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
     * @return
     *     The login
     */
    public Login getLogin() {
        return login;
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
     * @param login
     *     The login
     */
    public void setLogin(Login login) {
        this.login = login;
    }

    /**
     * Does the same as setAccountIdentifier but returns this, so it can be chained with withLogin.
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
