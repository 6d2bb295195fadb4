/*
 * Gathers the data of a registration request into one object whose Expose-marked fields Gson can
 * serialize, from account number, identification and web user to contact details, preferences and
 * flags. It can be built from a username alone or from the full set of values, then adjusted
 * through setters or chained with-methods that change the same instance. The full constructor
 * derives three fields from its arguments: an AccountNumber and an AccountHandleTO from the one
 * account number string, and validatedUserName from the web user's username.
 */
package com.galdavan.accountcenter.network.model.request.common;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.AccountNumber;

public class Registration {

    @Expose
    public Preferences preferences;

    /**
     * Boolean fields are boxed, so any flag never set stays null, and unboxing it in a condition
     * throws NullPointerException.
     */
    @Expose
    public Boolean registerWithAccountNumber;

    @Expose
    public Boolean performQuickRegistration;

    @Expose
    public Identification identification;

    @Expose
    public String zip;

    @Expose
    public MobilePhone mobilePhone;

    @Expose
    public AccountNumber accountNumber;

    @Expose
    public AccountHandleTO accountHandleTO;

    @Expose
    public WebUser webUser;

    @Expose
    public String email;

    @Expose
    public String savedEmail;

    @Expose
    public MobilePhone savedMobilePhone;

    @Expose
    public String emailStatus;

    @Expose
    public Boolean yesSignMePaperLess;

    @Expose
    public Boolean noMobilePhoneFlag;

    /**
     * Set by the full constructor from webUser.getUsername(); the username-only constructor leaves
     * it null and puts the name only inside the new WebUser.
     */
    @Expose
    public String validatedUserName;

    public AccountHandleTO getAccountHandleTO() {
        return accountHandleTO;
    }

    public AccountNumber getAccountNumber() {
        return accountNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailStatus() {
        return emailStatus;
    }

    public Identification getIdentification() {
        return identification;
    }

    public MobilePhone getMobilePhone() {
        return mobilePhone;
    }

    public Boolean getNoMobilePhoneFlag() {
        return noMobilePhoneFlag;
    }

    public Boolean getPerformQuickRegistration() {
        return performQuickRegistration;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public Boolean getRegisterWithAccountNumber() {
        return registerWithAccountNumber;
    }

    public String getSavedEmail() {
        return savedEmail;
    }

    public MobilePhone getSavedMobilePhone() {
        return savedMobilePhone;
    }

    public String getValidatedUserName() {
        return validatedUserName;
    }

    public WebUser getWebUser() {
        return webUser;
    }

    public Boolean getYesSignMePaperLess() {
        return yesSignMePaperLess;
    }

    public String getZip() {
        return zip;
    }

    public void setAccountHandleTO(AccountHandleTO accountHandleTO) {
        this.accountHandleTO = accountHandleTO;
    }

    public void setAccountNumber(AccountNumber accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailStatus(String emailStatus) {
        this.emailStatus = emailStatus;
    }

    public void setIdentification(Identification identification) {
        this.identification = identification;
    }

    public void setMobilePhone(MobilePhone mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNoMobilePhoneFlag(Boolean noMobilePhoneFlag) {
        this.noMobilePhoneFlag = noMobilePhoneFlag;
    }

    public void setPerformQuickRegistration(Boolean performQuickRegistration) {
        this.performQuickRegistration = performQuickRegistration;
    }

    public void setPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

    public void setRegisterWithAccountNumber(Boolean registerWithAccountNumber) {
        this.registerWithAccountNumber = registerWithAccountNumber;
    }

    public void setSavedEmail(String savedEmail) {
        this.savedEmail = savedEmail;
    }

    public void setSavedMobilePhone(MobilePhone savedMobilePhone) {
        this.savedMobilePhone = savedMobilePhone;
    }

    public void setValidatedUserName(String validatedUserName) {
        this.validatedUserName = validatedUserName;
    }

    public void setWebUser(WebUser webUser) {
        this.webUser = webUser;
    }

    public void setYesSignMePaperLess(Boolean yesSignMePaperLess) {
        this.yesSignMePaperLess = yesSignMePaperLess;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Each with-method assigns its field and returns this, so calls chain on one instance and no
     * copy is made.
     */
    public Registration withEmail(String email) {
        this.email = email;
        return this;
    }

    public Registration withIdentification(Identification identification) {
        this.identification = identification;
        return this;
    }

    public Registration withWebUser(WebUser webUser) {
        this.webUser = webUser;
        return this;
    }

    public Registration withZip(String zip) {
        this.zip = zip;
        return this;
    }

    /**
     * Creates a fresh WebUser holding only the username; every other field of this object,
     * including validatedUserName, stays null.
     */
    public Registration(String validatedUserName) {
        this.webUser = new WebUser();
        this.webUser.setUsername(validatedUserName);
    }

    /**
     * Arguments other than the account number string and webUser are stored as passed, with no
     * null checks, so nulls remain null in the request.
     */
    public Registration(String accountNumberStr,
                        Identification identification,
                        WebUser webUser,
                        Preferences preferences,
                        String zip,
                        String email,
                        String savedEmail,
                        String emailStatus,
                        Boolean performQuickRegistration,
                        Boolean registerWithAccountNumber,
                        Boolean noMobilePhoneFlag,
                        MobilePhone mobilePhone,
                        MobilePhone savedMobilePhone,
                        Boolean yesSignMePaperLess) {

        // The string reaches AccountNumber unparsed, while the handle below gets its numeric
        // value, so the two can differ in form.
        this.accountNumber = new AccountNumber(accountNumberStr);
        this.identification = identification;
        this.webUser = webUser;
        this.preferences = preferences;
        // Dereferences webUser, so a null webUser throws NullPointerException here; the username
        // is copied at construction, and a later setUsername on webUser does not change
        // validatedUserName.
        this.validatedUserName = webUser.getUsername();
        // Long.parseLong accepts an optional sign and decimal digits only, so null, blank, letters
        // or a value beyond Long.MAX_VALUE throw NumberFormatException; for example "0012345"
        // becomes 12345, dropping leading zeros that AccountNumber still receives.
        this.accountHandleTO = new AccountHandleTO(Long.parseLong(accountNumberStr));
        this.zip = zip;
        this.email = email;
        this.emailStatus = emailStatus;
        this.savedEmail = savedEmail;
        this.performQuickRegistration = performQuickRegistration;
        this.registerWithAccountNumber = registerWithAccountNumber;
        this.noMobilePhoneFlag = noMobilePhoneFlag;
        this.mobilePhone = mobilePhone;
        this.savedMobilePhone = savedMobilePhone;
        this.yesSignMePaperLess = yesSignMePaperLess;
    }
}
