/*
 * Serializable holder of one session-id string, marked @Expose for Gson. It stays changeable
 * through the setter after construction, and nothing checks its value.
 */
package com.galdavan.accountcenter.configuration.settings;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * The account API's session id (JSESSIONID) of the signed-in user.
 */
public class JSessionCookie implements Serializable {

    @Expose
    public String jSessionId;

    public JSessionCookie(String jSessionId) {
        this.jSessionId = jSessionId;
    }

    public String getjSessionId() {
        return jSessionId;
    }

    public void setjSessionId(String jSessionId) {
        this.jSessionId = jSessionId;
    }
}
