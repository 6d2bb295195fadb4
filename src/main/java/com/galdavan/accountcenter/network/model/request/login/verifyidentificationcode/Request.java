/*
 * Builds the verify-identification-code request body: an AccountIdentifier with client name and
 * device id, plus the nested Login. The two constructors differ only in whether a password is
 * added to the Login's WebUser, and neither sets the top-level webUser field.
 */
package com.galdavan.accountcenter.network.model.request.login.verifyidentificationcode;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.common.WebUser;

public class Request extends BaseRequest {

    @Expose
    public AccountIdentifier accountIdentifier;
    @Expose
    public Login login;
    @Expose
    public WebUser webUser;

    public Request(String clientName, String deviceId, String username, String registerComputerOption, String outOfBandToken) {
        accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        accountIdentifier.setDeviceId(deviceId);
        login = new Login(username, registerComputerOption, outOfBandToken);
    }


    public Request(String clientName, String deviceId, String username, String password, String registerComputerOption, String outOfBandToken) {
        this.accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        accountIdentifier.setDeviceId(deviceId);

        login = new Login(username, registerComputerOption, outOfBandToken);
        // This must run after the Login is built, because the WebUser it writes to is created
        // inside the Login constructor and getWebUser hands back that same instance.
        login.getWebUser().setPassword(password);
    }

    public AccountIdentifier getAccountIdentifier() {
        return accountIdentifier;
    }

    public Login getLogin() {
        return login;
    }

    public void setLogin(Login login) {
        this.login = login;
    }


}
