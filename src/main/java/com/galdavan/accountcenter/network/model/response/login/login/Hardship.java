/*
 * Carries a hardshipEnrolled flag and a hardshipType string, each with a getter and a setter. The
 * flag is a boxed Boolean, so null means the key was absent, which is not the same as false.
 */
package com.galdavan.accountcenter.network.model.response.login.login;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

/**
 * Account API payload part (JSON field names as the account API sends them).
 */
public class Hardship implements Serializable {
    @Expose public Boolean hardshipEnrolled;
    @Expose public String hardshipType;

    public Boolean getHardshipEnrolled() {
        return hardshipEnrolled;
    }

    public void setHardshipEnrolled(Boolean hardshipEnrolled) {
        this.hardshipEnrolled = hardshipEnrolled;
    }

    public String getHardshipType() {
        return hardshipType;
    }

    public void setHardshipType(String hardshipType) {
        this.hardshipType = hardshipType;
    }
}
