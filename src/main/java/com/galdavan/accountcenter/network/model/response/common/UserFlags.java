/*
 * Holds key/value flags looked up by key without regard to case; reads scan the list in order, and
 * setString changes matching entries in place or appends one.
 */
package com.galdavan.accountcenter.network.model.response.common;

import com.galdavan.accountcenter.network.model.response.login.login.Flag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserFlags implements Serializable {

    public List<Flag> flags = new ArrayList<>();

    /**
     * True when any flag with a matching key has a non-null value that lowercases to "true", so
     * "TRUE" counts; a missing key or any other value gives false.
     */
    public boolean getBoolean(String key) {
        for (Flag flag : getFlags()) {
            if (flag.getKey().equalsIgnoreCase(key)
                    && flag.getValue() != null && flag.getValue().toLowerCase(Locale.US).equals(Boolean.TRUE.toString())) {
                return true;
            }
        }

        return false;
    }

    public List<Flag> getFlags() {
        return flags;
    }

    /**
     * Only the first matching flag is parsed; a null or non-numeric value returns -1, the same as
     * an absent key, so a stored -1 reads alike.
     */
    public int getInteger(String key) {
        for (Flag flag : getFlags()) {
            if (flag.getKey().equalsIgnoreCase(key)) {
                try {
                    return Integer.parseInt(flag.getValue());
                } catch (Exception e) {
                    return -1;
                }
            }
        }

        return -1;
    }

    public String getString(String key) {
        for (Flag flag : getFlags()) {
            if (flag.getKey().equalsIgnoreCase(key)) {
                return flag.getValue();
            }
        }

        return null;
    }

    public void setFlags(List<Flag> flags) {
        this.flags = flags;
    }

    /**
     * Every flag whose key matches gets the value, keeping duplicates in step; a new flag is added
     * only when none matched.
     */
    public void setString(String key, String value) {
        boolean exists = false;
        for (Flag flag : getFlags()) {
            if (flag.getKey().equalsIgnoreCase(key)) {
                flag.setValue(value);
                exists = true;
            }
        }

        if (!exists) {
            flags.add(new Flag().withKey(key).withValue(value));
        }
    }

    public UserFlags withFlags(List<Flag> flags) {
        this.flags = flags;
        return this;
    }

}
