/*
 * Carries a web user's credential and identity values, such as username, passwords, ID value and
 * type, and postal code, for Gson to map to and from JSON. Seven fields use SerializedName to fix
 * their JSON keys, three of them in snake_case like id_value, while the reset token and reset
 * source use Expose instead. Besides getters and setters, withUsername and withPassword assign and
 * return this for chaining.
 */
package com.galdavan.accountcenter.network.model.request.common;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

public class WebUser {

    @SerializedName("username")
    public String username;

    @SerializedName("password")
    public String password;

    /**
     * The JSON key id_value differs from the field name idValue, so changing the annotation value
     * changes the wire format while renaming the field does not.
     */
    @SerializedName("id_value")
    public String idValue;

    @SerializedName("id_type")
    public String idType;

    @SerializedName("postal_code")
    public String postalCode;

    @SerializedName("newPassword")
    public String newPassword;

    @SerializedName("confirmPassword")
    public String confirmPassword;

    @Expose
    public String resetPasswordToken;

    @Expose
    public String passwordResetSource;

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdValue() {
        return idValue;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordResetSource() {
        return passwordResetSource;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getResetPasswordToken() {
        return resetPasswordToken;
    }

    public String getUsername() {
        return username;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdValue(String idValue) {
        this.idValue = idValue;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordResetSource(String passwordResetSource) {
        this.passwordResetSource = passwordResetSource;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setResetPasswordToken(String resetPasswordToken) {
        this.resetPasswordToken = resetPasswordToken;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Assigns the password on this same instance and returns it, so it can follow withUsername in
     * one chain.
     */
    public WebUser withPassword(String password) {
        this.password = password;
        return this;
    }

    public WebUser withUsername(String username) {
        this.username = username;
        return this;
    }
}
