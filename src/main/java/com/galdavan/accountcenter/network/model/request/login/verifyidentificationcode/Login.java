/*
 * Login section of an identification-code verification request, holding three parts marked @Expose
 * for Gson: a WebUser carrying only the username, a PreferencesTO carrying the register-computer
 * option, and the out-of-band token as a plain string.
 */
package com.galdavan.accountcenter.network.model.request.login.verifyidentificationcode;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.request.common.PreferencesTO;
import com.galdavan.accountcenter.network.model.request.common.WebUser;

public class Login {

    @Expose
    public WebUser webUser;
    @Expose
    public PreferencesTO preferencesTO;
    @Expose
    public String outOfBandToken;

    /**
     * Each call creates new WebUser and PreferencesTO objects, so callers can add fields to them
     * through the getters afterwards, as the outer Request does with the password.
     */
    public Login(String username, String registerComputerOption, String outOfBandToken) {
        webUser = new WebUser();
        webUser.setUsername(username);
        preferencesTO = new PreferencesTO();
        preferencesTO.setRegisterComputerOption(registerComputerOption);
        this.outOfBandToken = outOfBandToken;
    }

    /**
     *
     * The outOfBandToken
     */
    public String getOutOfBandToken() {
        return outOfBandToken;
    }

    public PreferencesTO getPreferencesTO() {
        return preferencesTO;
    }

    public WebUser getWebUser() {
        return webUser;
    }

    /**
     *
     * The outOfBandToken
     */
    public void setOutOfBandToken(String outOfBandToken) {
        this.outOfBandToken = outOfBandToken;
    }

    public void setPreferencesTO(PreferencesTO preferencesTO) {
        this.preferencesTO = preferencesTO;
    }

    public void setWebUser(WebUser webUser) {
        this.webUser = webUser;
    }

}
