/*
 * Holds one line of a points breakdown: a description, a boxed point count that is null when
 * absent, and a type and an expiry kept as raw strings. Each field has a getter and setter that
 * touch only that field.
 */
package com.galdavan.accountcenter.network.model.response.rewards.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RewardsPointItem implements Serializable
{
    @Expose
    public String description;
    @Expose
    public Integer point;
    /**
     * A String, not a Date, so comparing it against the current date needs parsing first.
     */
    @Expose
    public String pointExpiration;
    @Expose
    public String pointType;

    public String getDescription()
    {
        return description;
    }

    public Integer getPoint()
    {
        return point;
    }

    public String getPointExpiration()
    {
        return pointExpiration;
    }

    public String getPointType()
    {
        return pointType;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setPoint(Integer point)
    {
        this.point = point;
    }

    public void setPointExpiration(String pointExpiration)
    {
        this.pointExpiration = pointExpiration;
    }

    public void setPointType(String pointType)
    {
        this.pointType = pointType;
    }

}
