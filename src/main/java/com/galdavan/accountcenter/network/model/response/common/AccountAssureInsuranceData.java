/*
 * Holds an account's insurance eligibility and enrollment status as four raw strings. Flags stay
 * text, so tests against them are string comparisons, and any absent value is null.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Serializable so it can be written along with Account. No serialVersionUID is declared, so
 * changing this class's members makes previously serialized copies unreadable.
 */
public class AccountAssureInsuranceData implements Serializable {

    @Expose
    public String eligibilityFlag;
    @Expose
    public String eligibleReason;
    @Expose
    public String enrolledStatus;
    @Expose
    public String pendingEnrollmentAction;

    public String getEligibilityFlag() {
        return eligibilityFlag;
    }

    public String getEligibleReason() {
        return eligibleReason;
    }

    public String getEnrolledStatus() {
        return enrolledStatus;
    }

    public String getPendingEnrollmentAction() {
        return pendingEnrollmentAction;
    }

    public void setEligibilityFlag(String eligibilityFlag) {
        this.eligibilityFlag = eligibilityFlag;
    }

    public void setEligibleReason(String eligibleReason) {
        this.eligibleReason = eligibleReason;
    }

    public void setEnrolledStatus(String enrolledStatus) {
        this.enrolledStatus = enrolledStatus;
    }

    public void setPendingEnrollmentAction(String pendingEnrollmentAction) {
        this.pendingEnrollmentAction = pendingEnrollmentAction;
    }

}
