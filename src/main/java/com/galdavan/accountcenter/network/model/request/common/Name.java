/*
 * A Gson body part with both names marked @Expose; the constructor stores them as given, with no
 * trimming or checks.
 */
package com.galdavan.accountcenter.network.model.request.common;

import ads.com.google.gson.annotations.Expose;

/**
 * The card holder's name in a registration request.
 */
public class Name {

    @Expose
    public String firstName;
    @Expose
    public String lastName;

    public Name(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
