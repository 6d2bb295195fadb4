/*
 * Holds a list of UserFlag entries, with a getter and setter that both work on the same list
 * object.
 */
package com.galdavan.accountcenter.network.model.response.payment.submitbpatermsandconditions;

import ads.com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class UserFlags {

    /**
     * Starts as an empty ArrayList, so getFlags gives an empty list rather than null until
     * setFlags stores another list.
     */
    @Expose
    public List<UserFlag> flags = new ArrayList<UserFlag>();

    public List<UserFlag> getFlags() {
        return flags;
    }

    public void setFlags(List<UserFlag> flags) {
        this.flags = flags;
    }
}
