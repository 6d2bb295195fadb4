/*
 * Holds three on/off preferences (paperless, e-mail opt-in and SMS opt-in), each with a getter and
 * a setter. They are boxed Booleans, so null (key absent) differs from false, and using a null
 * result in an if throws NullPointerException on unboxing.
 */
package com.galdavan.accountcenter.network.model.response.login.login;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

/**
 * Account API payload part (JSON field names as the account API sends them).
 */
public class Preferences implements Serializable {
    @Expose public Boolean paperless;
    @Expose public Boolean emailOptIn;
    @Expose public Boolean smsOptIn;

    public Boolean getPaperless() {
        return paperless;
    }

    public void setPaperless(Boolean paperless) {
        this.paperless = paperless;
    }

    public Boolean getEmailOptIn() {
        return emailOptIn;
    }

    public void setEmailOptIn(Boolean emailOptIn) {
        this.emailOptIn = emailOptIn;
    }

    public Boolean getSmsOptIn() {
        return smsOptIn;
    }

    public void setSmsOptIn(Boolean smsOptIn) {
        this.smsOptIn = smsOptIn;
    }
}
