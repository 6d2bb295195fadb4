/*
 * Holds one key and one value read from JSON. It has setters, plus fluent with-methods that change
 * this same instance rather than making a copy.
 */
package com.galdavan.accountcenter.network.model.response.login.login;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One key/value user flag of the account's business rules.
 */
public class Flag implements Serializable {

    /**
     * Reads the key from either "key" or "name" in the JSON, but writing always uses "key".
     */
    @Expose
    @SerializedName(value = "key", alternate = {"name"})
    public String key;

    @Expose
    public String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns this after changing it, so new Flag().withKey(k).withValue(v) builds a flag in a
     * single expression.
     */
    public Flag withKey(String key) {
        this.key = key;
        return this;
    }

    public Flag withValue(String value) {
        this.value = value;
        return this;
    }
}
