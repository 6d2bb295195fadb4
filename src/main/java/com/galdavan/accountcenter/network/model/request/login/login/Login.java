/*
 * Builds the login part of a sign-in request: a WebUser holding the username and password and,
 * only when both device identifier arguments are non-null, a PreferencesTO whose device token list
 * holds exactly one DeviceIdentifierToken. The Request class in this package constructs it. The
 * getter, setter and fluent withWebUser can replace the user part afterwards.
 */
package com.galdavan.accountcenter.network.model.request.login.login;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.request.common.DeviceIdentifierToken;
import com.galdavan.accountcenter.network.model.request.common.PreferencesTO;
import com.galdavan.accountcenter.network.model.request.common.WebUser;

import java.util.ArrayList;

@SuppressWarnings("PMD")
public class Login {

    @SerializedName("webUser")
    public WebUser webUser;
    @Expose public PreferencesTO preferencesTO;

    public Login(String username, String password, String deviceIdentifier,
        String deviceIdentifierValue) {
        webUser = new WebUser();
        webUser.setUsername(username);
        webUser.setPassword(password);
        // If either device argument is null, preferencesTO stays null and no device token is
        // attached.
        if(deviceIdentifier != null && deviceIdentifierValue != null){
            final DeviceIdentifierToken deviceIdentifierToken = new DeviceIdentifierToken(deviceIdentifier, deviceIdentifierValue);
            preferencesTO = new PreferencesTO();
            // The list is an anonymous ArrayList subclass whose initializer block adds the single
            // token. The token must be final so the initializer block can capture it.
            preferencesTO.setDeviceIdentifierTokenList(new ArrayList<DeviceIdentifierToken>() {{
                add(deviceIdentifierToken);
            }});
        }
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
     * Does the same as setWebUser but returns this, so calls can be chained.
     */
    public Login withWebUser(WebUser webUser) {
        this.webUser = webUser;
        return this;
    }

}
