/*
 * A Gson body part whose two fields both carry @Expose; the password is held in a public String
 * field and stored exactly as given.
 */
package com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.oauth;

import ads.com.google.gson.annotations.Expose;

/**
 * The user name and password of a one-time-code request made with credentials.
 */
public class UserCredentials {

    @Expose
    public String username;
    @Expose
    public String password;

    public UserCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
