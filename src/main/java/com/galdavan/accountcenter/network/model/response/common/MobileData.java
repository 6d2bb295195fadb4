/*
 * Holds whether the user is enrolled in mobile. The flag is a boxed Boolean, so null means no
 * value was given, separate from true or false.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Represents if the user is enrolled in mobile
 */



public class MobileData implements Serializable {

    @Expose
    public Boolean enrolled;

    public Boolean getEnrolled() {
        return enrolled;
    }

    public void setEnrolled(Boolean enrolled) {
        this.enrolled = enrolled;
    }

    /**
     * Sets the flag and returns this same instance, so the call can be chained while building the
     * object.
     */
    public MobileData withEnrolled(Boolean enrolled) {
        this.enrolled = enrolled;
        return this;
    }

}
