/*
 * Mobile enrollment payload that Gson writes with explicit key names matching the field names. The
 * fields use wrapper types, so any left unset stay null rather than false or zero. The
 * six-argument constructor sets every field except confirmAccessCode. The mobile Request instead
 * uses the no-argument constructor and setters, and gives accessCode and confirmAccessCode the
 * same value.
 */
package com.galdavan.accountcenter.network.model.request.mobile;

import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.response.common.Phone;

@SuppressWarnings({"unused", "UnusedDeclaration"})
public class MobileData {

    @SerializedName("termsAgreed")
    public Boolean termsAgreed;
    @SerializedName("phone")
    public Phone phone;
    @SerializedName("unEnrollmentReason")
    public String unEnrollmentReason;
    @SerializedName("accessCode")
    public String accessCode;
    @SerializedName("confirmAccessCode")
    public String confirmAccessCode;
    // Set to 3 by the first mobile Request constructor and to a caller-supplied value by the
    // second.
    @SerializedName("progress")
    public Integer progress;
    @SerializedName("enrolled")
    public Boolean enrolled;

    // confirmAccessCode is not a parameter, so objects made here hold null for it unless
    // setConfirmAccessCode is called afterwards.
    public MobileData(Boolean termsAgreed, Phone phone, String unEnrollmentReason, String accessCode, Integer progress, Boolean enrolled) {
        this.termsAgreed = termsAgreed;
        this.phone = phone;
        this.unEnrollmentReason = unEnrollmentReason;
        this.accessCode = accessCode;
        this.progress = progress;
        this.enrolled = enrolled;
    }

    // Used by the mobile Request, which fills the fields it needs through the setters and leaves
    // unEnrollmentReason null.
    public MobileData() {
    }

    /**
     * @return The accessCode
     */
    public String getAccessCode() {
        return accessCode;
    }

    public String getConfirmAccessCode() {
        return confirmAccessCode;
    }

    /**
     * @return The enrolled
     */
    public Boolean getEnrolled() {
        return enrolled;
    }

    /**
     * @return The phone
     */
    public Phone getPhone() {
        return phone;
    }

    /**
     * @return The progress
     */
    public Integer getProgress() {
        return progress;
    }

    /**
     * @return The termsAgreed
     */
    public Boolean getTermsAgreed() {
        return termsAgreed;
    }

    /**
     * @return The unEnrollmentReason
     */
    public String getUnEnrollmentReason() {
        return unEnrollmentReason;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setConfirmAccessCode(String confirmAccessCode) {
        this.confirmAccessCode = confirmAccessCode;
    }

    public void setEnrolled(Boolean enrolled) {
        this.enrolled = enrolled;
    }

    public void setPhone(Phone phone) {
        this.phone = phone;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public void setTermsAgreed(Boolean termsAgreed) {
        this.termsAgreed = termsAgreed;
    }

    public void setUnEnrollmentReason(String unEnrollmentReason) {
        this.unEnrollmentReason = unEnrollmentReason;
    }

}
