/*
 * Login section of the forgot-username request. It keeps the user name or account number, an
 * Identification built from a typed identification type and its value, and a postal code. Request
 * in the same package builds it from its own constructor arguments.
 */
package com.galdavan.accountcenter.network.model.request.login.forgotusername;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.request.common.Identification;
import com.galdavan.accountcenter.network.model.request.common.IdentificationType;

public class Login {

    @Expose
    public String userNameOrAccountNumber;
    @Expose
    public Identification identification;
    /**
     * The postal code is stored as zip. With no SerializedName, the JSON key follows this field
     * name rather than the constructor's parameter name.
     */
    @Expose
    public String zip;

    public Login(String userNameOrAccountNumber, IdentificationType identificationType, String identificationValue, String postalCode) {
        this.userNameOrAccountNumber = userNameOrAccountNumber;
        // Unlike AccountLookupInfo, which keeps the identification type as a plain string, this
        // class takes an IdentificationType and hands it, together with the value, to
        // Identification.
        this.identification = new Identification(identificationType, identificationValue);
        this.zip = postalCode;
    }

    /**
     * 
     * @return
     *     The identification
     */
    public Identification getIdentification() {
        return identification;
    }

    /**
     * 
     * @param identification
     *     The identification
     */
    public void setIdentification(Identification identification) {
        this.identification = identification;
    }

    /**
     * 
     * @return
     *     The userNameOrAccountNumber
     */
    public String getUserNameOrAccountNumber() {
        return userNameOrAccountNumber;
    }

    /**
     * 
     * @param userNameOrAccountNumber
     *     The userNameOrAccountNumber
     */
    public void setUserNameOrAccountNumber(String userNameOrAccountNumber) {
        this.userNameOrAccountNumber = userNameOrAccountNumber;
    }

    /**
     * 
     * @return
     *     The zip
     */
    public String getZip() {
        return zip;
    }

    /**
     * 
     * @param zip
     *     The zip
     */
    public void setZip(String zip) {
        this.zip = zip;
    }

}
