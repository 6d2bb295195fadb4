/*
 * Body for registering the computer. It holds an AccountIdentifier with the business unit as
 * client name and the caller id as device id, plus a Login wrapping a PreferencesTO built from the
 * option. Only login has accessors; accountIdentifier is reached through its public field.
 */
package com.galdavan.accountcenter.network.model.request.login.registercomputer;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.common.RegisterComputerOption;

public class Request extends BaseRequest {

    public AccountIdentifier accountIdentifier;

    public Login login;

    public Request(String businessUnit, String callerId, RegisterComputerOption option) {
        accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(businessUnit);
        accountIdentifier.setDeviceId(callerId);
        // The whole Login-to-PreferencesTO chain is built here. A null option ends up serialized
        // as "no".
        login = new Login(new PreferencesTO(option));
    }

    public Login getLogin() {
        return login;
    }

    public void setLogin(Login login) {
        this.login = login;
    }
}
