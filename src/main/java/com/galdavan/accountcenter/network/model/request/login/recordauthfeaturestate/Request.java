/*
 * Carries three strings fixed at construction: the authentication feature, the platform and its
 * state. All three are marked @Expose. Only getters exist, so after construction the values can
 * change only through the public fields.
 */
package com.galdavan.accountcenter.network.model.request.login.recordauthfeaturestate;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest {

    @Expose
    public String authenticationFeature;
    @Expose
    public String platform;
    @Expose
    public String state;

    /**
     * The arguments are stored as given, with no null or value checks.
     */
    public Request(String authenticationFeature, String platform, String state) {
        this.authenticationFeature = authenticationFeature;
        this.platform = platform;
        this.state = state;
    }


    public String getAuthenticationFeature() {
        return authenticationFeature;
    }

    public String getPlatform() {
        return platform;
    }

    public String getState() {
        return state;
    }
}
