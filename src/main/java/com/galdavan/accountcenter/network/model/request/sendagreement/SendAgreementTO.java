/*
 * A Gson body part filled through setters; both fields carry @Expose, and with no getters or
 * constructor arguments, a field that is never set stays null.
 */
package com.galdavan.accountcenter.network.model.request.sendagreement;

import ads.com.google.gson.annotations.Expose;

/**
 * An agreement to e-mail to the user: its title and its text.
 */
public class SendAgreementTO {

    @Expose
    public String title;
    @Expose
    public String content;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
