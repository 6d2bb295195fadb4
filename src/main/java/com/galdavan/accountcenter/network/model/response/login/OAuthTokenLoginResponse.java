/*
 * Maps the snake_case token fields onto camelCase Java fields through @SerializedName, so a Java
 * field can be renamed without breaking the JSON mapping. expiresIn is a boxed Long and stays null
 * if the server omits expires_in. The getters return the fields unchanged.
 */
package com.galdavan.accountcenter.network.model.response.login;

import ads.com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The token answer of oauth/token (OAuth2 fields).
 */
public class OAuthTokenLoginResponse implements Serializable {

    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("token_type")
    public String tokenType;
    @SerializedName("expires_in")
    public Long expiresIn;
    @SerializedName("refresh_token")
    public String refreshToken;
    @SerializedName("scope")
    public String scope;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
