/*
 * Immutable pair of a token and its type; the constructor turns a null type into "Bearer", so
 * getBearer for token "abc" and a null type gives "Bearer abc".
 */
package com.galdavan.accountcenter.network.services.oauth;

/**
 * An OAuth access token and its type, sent as the Authorization header.
 */
public class AccessToken {
    public final String token;
    public final String tokenType;

    public AccessToken(String token, String tokenType) {
        this.token = token;
        this.tokenType = tokenType == null ? "Bearer" : tokenType;
    }

    public String getToken() {
        return token;
    }

    public String getBearer() {
        return tokenType + " " + token;
    }
}
