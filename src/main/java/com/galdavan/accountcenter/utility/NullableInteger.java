/*
 * Wraps an Integer that stays null when absent, so callers check hasValue before unboxing
 * getInteger.
 */
package com.galdavan.accountcenter.utility;

import java.io.Serializable;

/**
 * An integer field that may be absent or not a number in the JSON (NullableIntegerTypeAdapter).
 */
public class NullableInteger implements Serializable {

    public Integer integer;

    public Integer getInteger() {
        return integer;
    }

    public void setInteger(Integer integer) {
        this.integer = integer;
    }

    public boolean hasValue() {
        return integer != null;
    }
}
