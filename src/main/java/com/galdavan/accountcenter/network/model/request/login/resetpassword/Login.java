/*
 * Password-reset login section: wraps one WebUser, written by Gson under the key "webUser", which
 * the constructor fills with the username, current and new password, reset token and a fixed reset
 * source code.
 */
package com.galdavan.accountcenter.network.model.request.login.resetpassword;

import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.request.common.WebUser;

public class Login {

    @SerializedName("webUser")
    public WebUser webUser;

    public Login(String username, String password, String newPassword, String token) {
        webUser = new WebUser();
        webUser.setUsername(username);
        webUser.setPassword(password);
        webUser.setNewPassword(newPassword);
        webUser.setPasswordResetSource("R");
        webUser.setResetPasswordToken(token);
    }

    /**
     *
     * @return
     *     The webUser
     */
    public WebUser getWebUser() {
        return webUser;
    }

    /**
     *
     * @param webUser
     *     The webUser
     */
    public void setWebUser(WebUser webUser) {
        this.webUser = webUser;
    }

    /**
     * Same as setWebUser but returns this, so calls can be chained.
     */
    public Login withWebUser(WebUser webUser) {
        this.webUser = webUser;
        return this;
    }

}
