/*
 * Password-reset request body built on BaseRequest, with three constructors that each fill a
 * different subset of its fields and leave the rest null. The first two put the new password at
 * the top level, one of them with an AccountLookupInfo as well. The third instead nests the
 * credentials and reset token in a Login and adds an AccountIdentifier holding only the client
 * name.
 */
package com.galdavan.accountcenter.network.model.request.login.resetpassword;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.common.WebUser;
import com.galdavan.accountcenter.network.model.request.login.forgotusername.AccountLookupInfo;

@SuppressWarnings("unused")
public class Request extends BaseRequest {

    @Expose
    public AccountLookupInfo accountLookupInfo;

    @Expose
    public Login login;

    @Expose
    public String newPassword;

    @Expose
    public WebUser webUser;

    @Expose
    public AccountIdentifier accountIdentifier;

    public AccountLookupInfo getAccountLookupInfo() {
        return accountLookupInfo;
    }

    public Login getLogin() {
        return login;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setAccountLookupInfo(AccountLookupInfo accountLookupInfo) {
        this.accountLookupInfo = accountLookupInfo;
    }

    public void setLogin(Login login) {
        this.login = login;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public Request(AccountLookupInfo accountLookupInfo, String newPassword) {
        this.accountLookupInfo = accountLookupInfo;
        this.newPassword = newPassword;
    }

    public Request(String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     * Here newPassword goes only into the nested Login's WebUser, so the top-level newPassword
     * field stays null, and the reset token travels inside that WebUser too.
     */
    public Request(String clientName, String username, String password, String newPassword, String resetPasswordToken) {
        accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        login = new Login(username, password, newPassword, resetPasswordToken);
    }

}
