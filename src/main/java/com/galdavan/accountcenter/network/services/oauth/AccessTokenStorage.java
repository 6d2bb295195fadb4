/*
 * Holds at most one AccessToken; every accessor is synchronized on the instance, so a set or clear
 * on one thread is seen by hasValue and getAccessToken on another.
 */
package com.galdavan.accountcenter.network.services.oauth;

/**
 * Keeps the access token of the signed-in session (in memory only).
 */
public class AccessTokenStorage {
    public AccessToken accessToken;

    public synchronized boolean hasValue() {
        return accessToken != null;
    }

    public synchronized AccessToken getAccessToken() {
        return accessToken;
    }

    public synchronized void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public synchronized void clear() {
        accessToken = null;
    }
}
