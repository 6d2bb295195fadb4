/*
 * Holds a customer's first, last and full name as Gson fills them from the account API, each
 * marked @Expose with a plain getter and setter. fullName is its own field and is not built from
 * the other two, so changing the parts leaves it as it was. All three are Strings, which keeps the
 * Serializable class serializable.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

/**
 * Account API payload part (JSON field names as the account API sends them).
 */
public class Customer implements Serializable {
    @Expose public String firstName;
    @Expose public String lastName;
    @Expose public String fullName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
