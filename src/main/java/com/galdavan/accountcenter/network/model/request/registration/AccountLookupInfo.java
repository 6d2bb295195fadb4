/*
 * Holds the four values used to look up an account during registration; RegistrationRequest builds
 * it from its constructor arguments.
 */
package com.galdavan.accountcenter.network.model.request.registration;

import java.util.Locale;

public class AccountLookupInfo {
    public String accountNumber;
    public String identificationType;
    public String identificationValue;
    public String postalCode;

    /**
     * Arguments are stored exactly as given, with the postal code last.
     */
    public AccountLookupInfo(String accountNumber, String identificationType, String identificationValue, String postalCode) {
        this.accountNumber = accountNumber;
        this.identificationType = identificationType;
        this.identificationValue = identificationValue;
        this.postalCode = postalCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Upper-cases on every read with Locale.US, so the result does not vary with the device
     * locale; "abc" returns "ABC". The field itself keeps the original casing, and a null type
     * makes this getter throw a NullPointerException.
     */
    public String getIdentificationType() {
        return identificationType.toUpperCase(Locale.US);
    }

    public String getIdentificationValue() {
        return identificationValue;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public void setIdentificationValue(String identificationValue) {
        this.identificationValue = identificationValue;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
