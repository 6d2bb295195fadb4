/*
 * Account-assure enrollment state read from JSON: enrollment and agreement flags, an email, a
 * nested NameTO, a pending-action string and a progress value. All fields are boxed or object
 * types, so each stays null when its key is missing and the getters pass that null through.
 */
package com.galdavan.accountcenter.network.model.response.account.enrollaccountassure;

import ads.com.google.gson.annotations.Expose;

public class AccountAssure {

    /**
     * Boolean rather than boolean: null means the reply did not state it, and using it directly in
     * a condition unboxes and throws NullPointerException.
     */
    @Expose
    public Boolean accountAssureEnrolled;

    @Expose
    public Boolean agreement;

    @Expose
    public String email;

    @Expose
    public NameTO nameTO;

    @Expose
    public String pendingEnrollmentAction;

    @Expose
    public Integer progress;

    public Boolean getAccountAssureEnrolled() {
        return accountAssureEnrolled;
    }

    public Boolean getAgreement() {
        return agreement;
    }

    public String getEmail() {
        return email;
    }

    public NameTO getNameTO() {
        return nameTO;
    }

    public String getPendingEnrollmentAction() {
        return pendingEnrollmentAction;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setAccountAssureEnrolled(Boolean pAccountAssureEnrolled) {
        this.accountAssureEnrolled = pAccountAssureEnrolled;
    }

    public void setAgreement(Boolean pAgreement) {
        this.agreement = pAgreement;
    }

    public void setEmail(String pEmail) {
        this.email = pEmail;
    }

    public void setNameTO(NameTO pNameTO) {
        this.nameTO = pNameTO;
    }

    public void setPendingEnrollmentAction(String pPendingEnrollmentAction) {
        this.pendingEnrollmentAction = pPendingEnrollmentAction;
    }

    public void setProgress(Integer pProgress) {
        this.progress = pProgress;
    }

}
