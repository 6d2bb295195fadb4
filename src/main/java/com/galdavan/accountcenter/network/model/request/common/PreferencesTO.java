/*
 * Holds the preference values of a request as public fields marked with Gson's Expose annotation,
 * each reachable through a plain getter and setter. The paperless enrollment choice is stored as a
 * String but set from an EnrollmentType, so the object carries the text form of that value rather
 * than the enum itself.
 */
package com.galdavan.accountcenter.network.model.request.common;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.request.login.registerpaperless.EnrollmentType;

import java.util.List;

public class PreferencesTO {

    @Expose
    public String paperlessEnrollmentSelection;

    @Expose
    public String registerComputerOption;

    @Expose
    public String deviceIdentifierToken;

    @Expose
    public List<DeviceIdentifierToken> deviceIdentifierTokenList;

    public String getDeviceIdentifierToken() {
        return deviceIdentifierToken;
    }

    public List<DeviceIdentifierToken> getDeviceIdentifierTokenList() {
        return deviceIdentifierTokenList;
    }

    public String getPaperlessEnrollmentSelection() {
        return paperlessEnrollmentSelection;
    }

    public String getRegisterComputerOption() {
        return registerComputerOption;
    }

    public void setDeviceIdentifierToken(String deviceIdentifierToken) {
        this.deviceIdentifierToken = deviceIdentifierToken;
    }

    public void setDeviceIdentifierTokenList(List<DeviceIdentifierToken> deviceIdentifierTokenList) {
        this.deviceIdentifierTokenList = deviceIdentifierTokenList;
    }

    /**
     * Stores enrollmentType.toString(), so the getter returns that text; passing null throws
     * NullPointerException before the field changes.
     */
    public void setPaperlessEnrollmentSelection(EnrollmentType enrollmentType) {
        this.paperlessEnrollmentSelection = enrollmentType.toString();
    }

    public void setRegisterComputerOption(String registerComputerOption) {
        this.registerComputerOption = registerComputerOption;
    }
}
