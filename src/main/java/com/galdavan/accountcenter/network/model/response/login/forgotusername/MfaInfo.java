/*
 * Holds three strings Gson reads from JSON: bounceCode, maskedEmail and mobilePhoneLastFour. It
 * implements Serializable, which lets the Serializable OAuthForgotUserNameResponse serialize it as
 * a field.
 */
package com.galdavan.accountcenter.network.model.response.login.forgotusername;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Multi-Factor Authentication class.
 */
public class MfaInfo implements Serializable {

    /**
     * @return The bounceCode
     */
    public String getBounceCode() {
        return bounceCode;
    }

    /**
     * @param bounceCode The bounceCode
     */
    public void setBounceCode(String bounceCode) {
        this.bounceCode = bounceCode;
    }

    /**
     * @return The maskedEmail
     */
    public String getMaskedEmail() {
        return maskedEmail;
    }

    /**
     * @param maskedEmail The maskedEmail
     */
    public void setMaskedEmail(String maskedEmail) {
        this.maskedEmail = maskedEmail;
    }

    /**
     * @return The mobilePhoneLastFour
     */
    public String getMobilePhoneLastFour() {
        return mobilePhoneLastFour;
    }

    /**
     * @param mobilePhoneLastFour The mobilePhoneLastFour
     */
    public void setMobilePhoneLastFour(String mobilePhoneLastFour) {
        this.mobilePhoneLastFour = mobilePhoneLastFour;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * removing fields makes older serialized copies fail to read.
     */
    @Expose
    @SerializedName("bounceCode")
    public String bounceCode;
    @Expose
    @SerializedName("maskedEmail")
    public String maskedEmail;
    /**
     * A String keeps leading zeros: a value of 0042 stays "0042", where an int would become 42.
     */
    @Expose
    @SerializedName("mobilePhoneLastFour")
    public String mobilePhoneLastFour;
}
