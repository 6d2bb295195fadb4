/*
 * Holds registration state as exposed fields: identity and name objects, email strings, phone
 * values in both object and string form, progress counters and Boolean switches. Each field has a
 * plain getter and setter, and four with-methods set a field and return this so calls can be
 * chained while building an instance. Every field uses a reference type, so any field is null when
 * it was never set or was absent from the parsed data. No method checks or links fields, so
 * callers must keep pairs such as email and confirmEmail, or mobilePhone and mobilePhoneString,
 * consistent.
 */
package com.galdavan.accountcenter.network.model.response.registration.register;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.AccountNumber;
import com.galdavan.accountcenter.network.model.response.common.AccountHandleTO;
import com.galdavan.accountcenter.network.model.response.common.Identification;
import com.galdavan.accountcenter.network.model.response.common.MobilePhone;
import com.galdavan.accountcenter.network.model.response.common.Name;
import com.galdavan.accountcenter.network.model.response.common.Phone;
import com.galdavan.accountcenter.network.model.response.common.WebUser;

public class Registration {

    @Expose
    public Identification identification;

    /**
     * This field uses the Phone type, unlike mobilePhone further down, which uses MobilePhone. The
     * two are stored separately, and no method copies one into the other.
     */
    @Expose
    public Phone savedMobilePhone;

    /**
     * Boxed Boolean: null means no value, and unboxing null into a boolean, for example in an if
     * condition, throws NullPointerException.
     */
    @Expose
    public Boolean outOfBandProcess;

    @Expose
    public String cardName;

    @Expose
    public String divTokenized;

    @Expose
    public String email;

    @Expose
    public Boolean noButtonDisabled;

    @Expose
    public String mobilePhoneString;

    /**
     * Integer, so null is possible. Comparing it or doing arithmetic with it unboxes the value and
     * throws NullPointerException on null.
     */
    @Expose
    public Integer progress;

    /**
     * Stored as a Long number, so leading zeros in the original digits cannot be kept. It is null
     * when absent.
     */
    @Expose
    public Long ssnOrAlternateId;

    @Expose
    public Integer progressOutOfBand;

    @Expose
    public Name name;

    @Expose
    public Boolean usernameUnavailable;

    @Expose
    public Boolean registerWithAccountNumber;

    @Expose
    public String commercialEmailPreference;

    @Expose
    public String clientName;

    @Expose
    public AccountHandleTO accountHandleTO;

    /**
     * This type comes from the request model package, so the same class is shared between request
     * and response objects.
     */
    @Expose
    public AccountNumber accountNumber;

    @Expose
    public Boolean changeEmail;

    @Expose
    public String emailStatus;

    @Expose
    public String outcome;

    @Expose
    public String savedEmail;

    @Expose
    public MobilePhone mobilePhone;

    /**
     * Kept as a String; no parsing or format check happens here.
     */
    @Expose
    public String dob;

    /**
     * Stored separately from email; this class never compares the two.
     */
    @Expose
    public String confirmEmail;

    @Expose
    public String validatedUserName;

    /**
     * An Integer rather than a Boolean, so it can hold values other than 0 and 1, and nothing here
     * restricts its range.
     */
    @Expose
    public Integer regIdentityIntFlag;

    @Expose
    public Boolean performQuickRegistration;

    @Expose
    public Boolean noMobilePhoneFlag;

    @Expose
    public WebUser webUser;

    /**
     * Returns the stored object itself, not a copy, so a caller's changes to it also change this
     * Registration. Every object getter in this class behaves the same way.
     */
    public Identification getIdentification() {
        return identification;
    }

    public void setIdentification(final Identification identification) {
        this.identification = identification;
    }

    public Phone getSavedMobilePhone() {
        return savedMobilePhone;
    }

    public void setSavedMobilePhone(final Phone savedMobilePhone) {
        this.savedMobilePhone = savedMobilePhone;
    }

    /**
     * Returns the boxed value as stored, null included. Callers that need a boolean should compare
     * it with Boolean.TRUE.
     */
    public Boolean getOutOfBandProcess() {
        return outOfBandProcess;
    }

    public void setOutOfBandProcess(final Boolean outOfBandProcess) {
        this.outOfBandProcess = outOfBandProcess;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(final String cardName) {
        this.cardName = cardName;
    }

    public String getDivTokenized() {
        return divTokenized;
    }

    public void setDivTokenized(final String divTokenized) {
        this.divTokenized = divTokenized;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public Boolean getNoButtonDisabled() {
        return noButtonDisabled;
    }

    public void setNoButtonDisabled(final Boolean noButtonDisabled) {
        this.noButtonDisabled = noButtonDisabled;
    }

    public String getMobilePhoneString() {
        return mobilePhoneString;
    }

    public void setMobilePhoneString(final String mobilePhoneString) {
        this.mobilePhoneString = mobilePhoneString;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(final Integer progress) {
        this.progress = progress;
    }

    public Long getSsnOrAlternateId() {
        return ssnOrAlternateId;
    }

    public void setSsnOrAlternateId(final Long ssnOrAlternateId) {
        this.ssnOrAlternateId = ssnOrAlternateId;
    }

    public Integer getProgressOutOfBand() {
        return progressOutOfBand;
    }

    public void setProgressOutOfBand(final Integer progressOutOfBand) {
        this.progressOutOfBand = progressOutOfBand;
    }

    public Name getName() {
        return name;
    }

    public void setName(final Name name) {
        this.name = name;
    }

    public Boolean getUsernameUnavailable() {
        return usernameUnavailable;
    }

    public void setUsernameUnavailable(final Boolean usernameUnavailable) {
        this.usernameUnavailable = usernameUnavailable;
    }

    public Boolean getRegisterWithAccountNumber() {
        return registerWithAccountNumber;
    }

    public void setRegisterWithAccountNumber(final Boolean registerWithAccountNumber) {
        this.registerWithAccountNumber = registerWithAccountNumber;
    }

    public String getCommercialEmailPreference() {
        return commercialEmailPreference;
    }

    public void setCommercialEmailPreference(final String commercialEmailPreference) {
        this.commercialEmailPreference = commercialEmailPreference;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(final String clientName) {
        this.clientName = clientName;
    }

    public AccountHandleTO getAccountHandleTO() {
        return accountHandleTO;
    }

    public void setAccountHandleTO(final AccountHandleTO accountHandleTO) {
        this.accountHandleTO = accountHandleTO;
    }

    public AccountNumber getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(final AccountNumber accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Boolean getChangeEmail() {
        return changeEmail;
    }

    public void setChangeEmail(final Boolean changeEmail) {
        this.changeEmail = changeEmail;
    }

    public String getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(final String emailStatus) {
        this.emailStatus = emailStatus;
    }

    public String getOutcome() {
        return outcome;
    }

    public void setOutcome(final String outcome) {
        this.outcome = outcome;
    }

    public String getSavedEmail() {
        return savedEmail;
    }

    public void setSavedEmail(final String savedEmail) {
        this.savedEmail = savedEmail;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(final String dob) {
        this.dob = dob;
    }

    /**
     * Does the same assignment as setAccountHandleTO but returns this. For example, new
     * Registration().withAccountHandleTO(h).withEmail(e) builds and fills one instance in a single
     * expression.
     */
    public Registration withAccountHandleTO(AccountHandleTO accountHandleTO) {
        this.accountHandleTO = accountHandleTO;
        return this;
    }

    public void setConfirmEmail(final String confirmEmail) {
        this.confirmEmail = confirmEmail;
    }

    public String getConfirmEmail() {
        return confirmEmail;
    }

    public void setValidatedUserName(final String validatedUserName) {
        this.validatedUserName = validatedUserName;
    }

    public String getValidatedUserName() {
        return validatedUserName;
    }

    public void setRegIdentityIntFlag(final Integer regIdentityIntFlag) {
        this.regIdentityIntFlag = regIdentityIntFlag;
    }

    public Integer getRegIdentityIntFlag() {
        return regIdentityIntFlag;
    }

    public Boolean getPerformQuickRegistration() {
        return performQuickRegistration;
    }

    public void setPerformQuickRegistration(final Boolean performQuickRegistration) {
        this.performQuickRegistration = performQuickRegistration;
    }

    public Boolean getNoMobilePhoneFlag() {
        return noMobilePhoneFlag;
    }

    public void setNoMobilePhoneFlag(final Boolean noMobilePhoneFlag) {
        this.noMobilePhoneFlag = noMobilePhoneFlag;
    }

    public MobilePhone getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(final MobilePhone mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public WebUser getWebUser() {
        return webUser;
    }

    public void setWebUser(final WebUser webUser) {
        this.webUser = webUser;
    }

    /**
     * Overwrites email only; savedEmail and confirmEmail keep their previous values.
     */
    public Registration withEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * Sets emailStatus as a free-form String; no allowed values are checked here.
     */
    public Registration withEmailStatus(String emailStatus) {
        this.emailStatus = emailStatus;
        return this;
    }

    /**
     * Replaces the MobilePhone object only. mobilePhoneString and savedMobilePhone are left
     * unchanged, so they can disagree after this call.
     */
    public Registration withMobilePhone(MobilePhone mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }
}
