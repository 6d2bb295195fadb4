/*
 * Holds the agreement flag and progress value that the enroll-account-assure request nests under
 * accountAssure; both are boxed, so either may be null.
 */
package com.galdavan.accountcenter.network.model.request.account.enrollaccountassure;

public class AccountAssure {
    public Boolean agreement;
    public Integer progress;

    public Boolean getAgreement() {
        return agreement;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setAgreement(Boolean agreement) {
        this.agreement = agreement;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }
}
