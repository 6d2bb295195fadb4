/*
 * Holds the four account lookup values as strings, and Gson writes each one under the name in its
 * annotation. The class implements Serializable, so Java serialization can also carry it. Two
 * request bodies share it: AccountLookUpInfoRequest nests it, and the OAuth initiate out-of-band
 * request sends it as the alternative to user credentials. The identificationType getter is the
 * only accessor that alters the stored value on the way out.
 */
package com.galdavan.accountcenter.network.model.request.login.forgotusername;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class AccountLookupInfo implements Serializable {

    @SerializedName("userNameOrAccountNumber")
    @Expose
    public String userNameOrAccountNumber;
    @SerializedName("identificationType")
    @Expose
    public String identificationType;
    @SerializedName("identificationValue")
    @Expose
    public String identificationValue;
    @SerializedName("postalCode")
    @Expose
    public String postalCode;

    /**
     * Arguments are stored unchanged and unchecked, so any of them may be null.
     */
    public AccountLookupInfo(String userNameOrAccountNumber, String identificationType, String identificationValue, String postalCode) {
        this.userNameOrAccountNumber = userNameOrAccountNumber;
        this.identificationType = identificationType;
        this.identificationValue = identificationValue;
        this.postalCode = postalCode;
    }

    /**
     *
     * @return
     * The identificationType
     */
    public String getIdentificationType() {
        // Upper-cases with Locale.US so the result does not depend on the device locale, and null
        // stays null. For example, a stored "abc" reads back as "ABC". The field itself keeps the
        // caller's case, and Gson serializes fields rather than getters, so the JSON carries the
        // original text.
        return identificationType == null ? null : identificationType.toUpperCase(Locale.US);
    }

    /**
     *
     * @return
     * The identificationValue
     */
    public String getIdentificationValue() {
        return identificationValue;
    }

    /**
     *
     * @return
     * The postalCode
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     *
     * @return
     * The userNameOrAccountNumber
     */
    public String getUserNameOrAccountNumber() {
        return userNameOrAccountNumber;
    }

    /**
     *
     * @param identificationType
     * The identificationType
     */
    public void setIdentificationType(String identificationType) {
        // Stores the value exactly as given; upper-casing happens only when it is read through the
        // getter.
        this.identificationType = identificationType;
    }

    /**
     *
     * @param identificationValue
     * The identificationValue
     */
    public void setIdentificationValue(String identificationValue) {
        this.identificationValue = identificationValue;
    }

    /**
     *
     * @param postalCode
     * The postalCode
     */
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     *
     * @param userNameOrAccountNumber
     * The userNameOrAccountNumber
     */
    public void setUserNameOrAccountNumber(String userNameOrAccountNumber) {
        this.userNameOrAccountNumber = userNameOrAccountNumber;
    }


}
