/*
 * Holds an enrolled flag and a points count, both boxed, so a missing key leaves null rather than
 * false or zero. The getters and setters store and return the values unchanged.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

/**
 * Account API payload part (JSON field names as the account API sends them).
 */
public class SmartRewards implements Serializable {
    @Expose public Boolean enrolled;
    @Expose public Integer points;

    public Boolean getEnrolled() {
        return enrolled;
    }

    public void setEnrolled(Boolean enrolled) {
        this.enrolled = enrolled;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }
}
