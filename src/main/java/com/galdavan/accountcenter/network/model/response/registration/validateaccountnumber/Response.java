/*
 * Extends BaseResponse with one exposed Registration. getRegistration returns the same instance
 * that was stored, so changes made through it are seen by this response.
 */
package com.galdavan.accountcenter.network.model.response.registration.validateaccountnumber;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.BaseResponse;
import com.galdavan.accountcenter.network.model.response.registration.register.Registration;

public class Response extends BaseResponse {

    @Expose
    public Registration registration;

    public Registration getRegistration() {
        return registration;
    }

    public void setRegistration(final Registration registration) {
        this.registration = registration;
    }

    /**
     * Same as setRegistration, but returns this for chaining.
     */
    public Response withRegistration(Registration registration) {
        this.registration = registration;
        return this;
    }
}
