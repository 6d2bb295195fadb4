/*
 * Holds a postal address as two lines, city, state, zip and postalCode, each a String with a
 * getter and a setter. Every field carries @Expose, so Gson still maps them when it is built to
 * exclude fields without that mark.
 */
package com.galdavan.accountcenter.network.model.response.login.login;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

/**
 * Account API payload part (JSON field names as the account API sends them).
 */
public class Address implements Serializable {
    @Expose public String addressLine1;
    @Expose public String addressLine2;
    @Expose public String city;
    @Expose public String state;
    /**
     * zip and postalCode are separate keys, each filled only from its own JSON field. One may be
     * null while the other is set, and nothing copies a value between them.
     */
    @Expose public String zip;
    @Expose public String postalCode;

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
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

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
