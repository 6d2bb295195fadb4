/*
 * Holds a location as Gson fills it: a name, city, state and store number. All four are Strings,
 * each marked @Expose, with plain getters and setters and no checks.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

/**
 * Account API payload part (JSON field names as the account API sends them).
 */
public class Location implements Serializable {
    @Expose public String name;
    @Expose public String city;
    @Expose public String state;
    /**
     * Kept as text, so it is compared and shown exactly as sent; nothing here converts it to a
     * number.
     */
    @Expose public String storeNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }
}
