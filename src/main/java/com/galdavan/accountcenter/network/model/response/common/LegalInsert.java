/*
 * Holds one legal insert as Gson fills it: its id, title, text and viewed flag, each with a plain
 * getter and setter that neither checks nor converts the value.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

/**
 * Account API payload part (JSON field names as the account API sends them).
 */
public class LegalInsert implements Serializable {
    @Expose public String legalInsertId;
    @Expose public String title;
    @Expose public String content;
    /**
     * A Boolean rather than a boolean, so it is null when the answer leaves it out; getViewed
     * returns that null, and using it directly as a condition unboxes it and throws
     * NullPointerException.
     */
    @Expose public Boolean viewed;

    public String getLegalInsertId() {
        return legalInsertId;
    }

    public void setLegalInsertId(String legalInsertId) {
        this.legalInsertId = legalInsertId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getViewed() {
        return viewed;
    }

    public void setViewed(Boolean viewed) {
        this.viewed = viewed;
    }
}
