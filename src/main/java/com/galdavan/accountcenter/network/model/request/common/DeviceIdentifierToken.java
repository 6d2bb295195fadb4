/*
 * Holds one identifier and value pair for the login body; both fields carry @Expose, so Gson
 * writes them even when it skips fields without that annotation.
 */
package com.galdavan.accountcenter.network.model.request.common;

import ads.com.google.gson.annotations.Expose;

/**
 * One device token sent at login (preferencesTO.deviceIdentifierTokenList): its identifier and value.
 */
public class DeviceIdentifierToken {

    @Expose
    public String deviceIdentifier;
    @Expose
    public String deviceIdentifierValue;

    public DeviceIdentifierToken(String deviceIdentifier, String deviceIdentifierValue) {
        this.deviceIdentifier = deviceIdentifier;
        this.deviceIdentifierValue = deviceIdentifierValue;
    }
}
