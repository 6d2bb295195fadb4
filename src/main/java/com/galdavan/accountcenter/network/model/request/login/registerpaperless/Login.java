/*
 * Builds the login part of the non-OAuth paperless request. It creates a common PreferencesTO and
 * sets its paperless enrollment selection to the given EnrollmentType. The Request class in this
 * package creates it. The setter replaces the preferences as a whole.
 */
package com.galdavan.accountcenter.network.model.request.login.registerpaperless;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.request.common.PreferencesTO;

@SuppressWarnings("PMD")
public class Login {

    @Expose
    public PreferencesTO preferencesTO;

    public Login(EnrollmentType enrollmentType) {
        // A fresh PreferencesTO is created on each construction, so only the enrollment selection
        // is set on it.
        preferencesTO = new PreferencesTO();
        preferencesTO.setPaperlessEnrollmentSelection(enrollmentType);
    }

    public PreferencesTO getPreferencesTO() {
        return preferencesTO;
    }

    public void setPreferencesTO(PreferencesTO preferencesTO) {
        this.preferencesTO = preferencesTO;
    }
}
