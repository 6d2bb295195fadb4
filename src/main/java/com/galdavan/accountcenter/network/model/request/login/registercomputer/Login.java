/*
 * Wraps the register-computer PreferencesTO so the request nests it under a login field. The
 * constructor stores it as given, and the setter can swap it.
 */
package com.galdavan.accountcenter.network.model.request.login.registercomputer;

public class Login {

    public PreferencesTO preferencesTO;

    public Login(PreferencesTO preferencesTO) {
        this.preferencesTO = preferencesTO;
    }

    public PreferencesTO getPreferencesTO() {
        return preferencesTO;
    }

    public void setPreferencesTO(PreferencesTO preferencesTO) {
        this.preferencesTO = preferencesTO;
    }
}
