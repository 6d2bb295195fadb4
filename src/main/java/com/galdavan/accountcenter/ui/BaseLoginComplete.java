/*
 * Abstract holder that pairs a login response with the username and encrypted key given at
 * construction. The password is not a constructor argument and stays null until setUserPassword is
 * called, so any code reading getUserPassword must run after that setter.
 */
package com.galdavan.accountcenter.ui;

import com.galdavan.accountcenter.configuration.security.EncryptedKey;
import com.galdavan.accountcenter.network.model.response.login.LoginDTO;

/**
 * Holds the result of a completed login together with the user's credentials.
 */
public abstract class BaseLoginComplete {

    public LoginDTO loginDTO;
    public String username;
    /**
     * Only assigned through setUserPassword, and null right after construction.
     */
    public String userPassword;
    public EncryptedKey encryptedKey;


    public BaseLoginComplete(LoginDTO loginDTO, String username, EncryptedKey encryptedKey) {
        this.loginDTO = loginDTO;
        this.username = username;
        this.encryptedKey = encryptedKey;
    }


    public EncryptedKey getEncryptedKey() {
        return encryptedKey;
    }

    public LoginDTO getLoginDTO() {
        return loginDTO;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public String getUsername() {
        return username;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
