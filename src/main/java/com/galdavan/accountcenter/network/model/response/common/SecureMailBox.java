/*
 * Holds two message counts, unread and total, as boxed Integers with getters and setters. Either
 * may be null when absent, and nothing here keeps unreadCount at or below totalCount.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

/**
 * Account API payload part (JSON field names as the account API sends them).
 */
public class SecureMailBox implements Serializable {
    @Expose public Integer unreadCount;
    @Expose public Integer totalCount;

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
