/*
 * Carries a web user's login and multi-factor state as a serializable model whose fields are
 * marked with Expose for Gson. Each field has a plain getter and setter, and most also have a
 * with-method that sets the field and returns the same instance so several values can be chained
 * in one expression. No field is checked or converted on the way in or out, except the
 * forced-password flag, whose getter maps null to false.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.login.login.MfaQuestionList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebUser implements Serializable {

    @Expose
    public String username;
    /**
     * Dates here are kept as the raw strings received; nothing in this class parses or validates
     * them, so callers must handle the format themselves.
     */
    @Expose
    public String lastLoginDate;
    @Expose
    public String passwordUpdateDate;
    /**
     * These counters are boxed and may be null when absent, so unboxing them into an int without a
     * check throws NullPointerException.
     */
    @Expose
    public Integer loginAttemptCount;
    @Expose
    public Boolean loginForcedPassword;
    @Expose
    public String mfaSeed;
    @Expose
    public Integer mfaStrikeCount;
    /**
     * Starts as an empty list, but the setter and with-method store whatever reference they are
     * given, including null.
     */
    @Expose
    public List<MfaQuestionList> mfaQuestionList = new ArrayList<>();
    @Expose
    public String resetPasswordToken;

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    /**
     * Sets the field and returns this same object rather than a copy, so a chain like
     * withUsername(a).withLastLoginDate(b) fills one instance.
     */
    public WebUser withLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
        return this;
    }

    public Integer getLoginAttemptCount() {
        return loginAttemptCount;
    }

    public void setLoginAttemptCount(Integer loginAttemptCount) {
        this.loginAttemptCount = loginAttemptCount;
    }

    public WebUser withLoginAttemptCount(Integer loginAttemptCount) {
        this.loginAttemptCount = loginAttemptCount;
        return this;
    }

    /**
     * Returns false for both null and false, so callers never see null here even though the field
     * itself can be null.
     */
    public Boolean getLoginForcedPassword() {
        return loginForcedPassword != null && loginForcedPassword;
    }

    public void setLoginForcedPassword(Boolean loginForcedPassword) {
        this.loginForcedPassword = loginForcedPassword;
    }

    public WebUser withLoginForcedPassword(Boolean loginForcedPassword) {
        this.loginForcedPassword = loginForcedPassword;
        return this;
    }

    public List<MfaQuestionList> getMfaQuestionList() {
        return mfaQuestionList;
    }

    public void setMfaQuestionList(List<MfaQuestionList> mfaQuestionList) {
        this.mfaQuestionList = mfaQuestionList;
    }

    public WebUser withMfaQuestionList(List<MfaQuestionList> mfaQuestionList) {
        this.mfaQuestionList = mfaQuestionList;
        return this;
    }

    public String getMfaSeed() {
        return mfaSeed;
    }

    /**
     * mfaSeed has no with-method, so it cannot be set as part of a chain.
     */
    public void setMfaSeed(String mfaSeed) {
        this.mfaSeed = mfaSeed;
    }

    public Integer getMfaStrikeCount() {
        return mfaStrikeCount;
    }

    public void setMfaStrikeCount(Integer mfaStrikeCount) {
        this.mfaStrikeCount = mfaStrikeCount;
    }

    public WebUser withMfaStrikeCount(Integer mfaStrikeCount) {
        this.mfaStrikeCount = mfaStrikeCount;
        return this;
    }

    public String getPasswordUpdateDate() {
        return passwordUpdateDate;
    }

    public void setPasswordUpdateDate(String passwordUpdateDate) {
        this.passwordUpdateDate = passwordUpdateDate;
    }

    public WebUser withPasswordUpdateDate(String passwordUpdateDate) {
        this.passwordUpdateDate = passwordUpdateDate;
        return this;
    }

    public String getResetPasswordToken() {
        return resetPasswordToken;
    }

    public void setResetPasswordToken(String resetPasswordToken) {
        this.resetPasswordToken = resetPasswordToken;
    }

    public WebUser withResetPasswordToken(String resetPasswordToken) {
        this.resetPasswordToken = resetPasswordToken;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public WebUser withUsername(String username) {
        this.username = username;
        return this;
    }
}
