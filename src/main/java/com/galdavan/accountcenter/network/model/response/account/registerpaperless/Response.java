/*
 * Holds the reply to a paperless registration request. Gson fills the preferences block and the
 * shared return header from the JSON body, and callers read both back through the getters.
 */
package com.galdavan.accountcenter.network.model.response.account.registerpaperless;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;

public class Response {

    /**
     * Both fields are public as well as reachable through the accessors, and each stays null when
     * the reply leaves out its key.
     */
    @Expose
    public Preferences preferences;
    @Expose
    public ClientReturnHeader clientReturnHeader;

    /** @return the clientReturnHeader */
    public ClientReturnHeader getClientReturnHeader() {
        return this.clientReturnHeader;
    }

    /**
     * @param clientReturnHeader the clientReturnHeader to set
     */
    public void setClientReturnHeader(ClientReturnHeader clientReturnHeader) {
        this.clientReturnHeader = clientReturnHeader;
    }


    /** @return the preferences */
    public Preferences getPreferences() {
        return this.preferences;
    }

    /**
     * @param preferences to set
     */
    public void setPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

}
