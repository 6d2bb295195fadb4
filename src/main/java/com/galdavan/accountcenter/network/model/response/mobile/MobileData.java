/*
 * Payload of the mobile response: access code values, enrollment and terms flags, a phone, a
 * progress counter and an unenrollment reason, plus a nested date for the last access code change.
 * Every field is a boxed type or object marked for Gson, so any of them can be null when the JSON
 * omits it. The class only stores values and applies no checks between them.
 */
package com.galdavan.accountcenter.network.model.response.mobile;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.Phone;

public class MobileData {
    /**
     * Nested object holding day, month and year as separate integers, filled by Gson from its own
     * JSON object.
     */
    @Expose
    public AccessCodeLastUpdated accessCodeLastUpdated;
    /**
     * Both codes are kept as numbers exactly as received, and no method here checks whether they
     * match.
     */
    @Expose
    public Integer accessCode;
    @Expose
    public Integer confirmAccessCode;
    /**
     * The Boolean is boxed, so null (absent) is distinct from false; unboxing a null result from
     * getEnrolled or getTermsAgreed into a boolean throws NullPointerException.
     */
    @Expose
    public Boolean enrolled;
    @Expose
    public Phone phone;
    /**
     * Whole-number progress value, which is a Double in the pay-online model, so the two are not
     * interchangeable.
     */
    @Expose
    public Integer progress;
    @Expose
    public Boolean termsAgreed;
    /**
     * Free text taken as received; it is null unless the JSON supplies it.
     */
    @Expose
    public String unEnrollmentReason;

    public Integer getAccessCode() {
        return accessCode;
    }

    public AccessCodeLastUpdated getAccessCodeLastUpdated() {
        return accessCodeLastUpdated;
    }

    public Integer getConfirmAccessCode() {
        return confirmAccessCode;
    }

    public Boolean getEnrolled() {
        return enrolled;
    }

    public Phone getPhone() {
        return phone;
    }

    public Integer getProgress() {
        return progress;
    }

    public Boolean getTermsAgreed() {
        return termsAgreed;
    }

    public String getUnEnrollmentReason() {
        return unEnrollmentReason;
    }

    public void setAccessCode(Integer accessCode) {
        this.accessCode = accessCode;
    }

    public void setAccessCodeLastUpdated(AccessCodeLastUpdated accessCodeLastUpdated) {
        this.accessCodeLastUpdated = accessCodeLastUpdated;
    }

    public void setConfirmAccessCode(Integer confirmAccessCode) {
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
