/*
 * Carries the registration part of an account validation request in one of two shapes. The first
 * constructor identifies the customer by account number, identification and zip, and sets
 * registerWithAccountNumber to TRUE. The second uses ssnOrAlternateId, first and last name, dob
 * and zip, and sets it to FALSE. Fields that the chosen constructor does not touch stay null, and
 * every field is marked @Expose for Gson.
 */
package com.galdavan.accountcenter.network.model.request.registration.validateaccountnumber;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.request.common.Identification;
import com.galdavan.accountcenter.network.model.request.common.Name;
import com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.AccountNumber;

public class Registration
{
    @Expose public AccountNumber accountNumber;
    @Expose public Identification identification;
    @Expose public String zip;
    /**
     * Tells which field group is filled: TRUE means accountNumber and identification, FALSE means
     * ssnOrAlternateId, dob and name. Zip is set in both cases.
     */
    @Expose public Boolean registerWithAccountNumber;
    /**
     * Both constructors set this to "N", and only setDivTokenized changes it afterwards.
     */
    @Expose public String divTokenized;
    @Expose public String ssnOrAlternateId;
    @Expose public String dob;
    @Expose public Name name;

    public Registration(AccountNumber accountNumber, Identification identification, String zip)
    {
        this.accountNumber = accountNumber;
        this.identification = identification;
        this.zip = zip;
        this.registerWithAccountNumber = Boolean.TRUE;
        this.divTokenized = "N";
    }

    public Registration(String ssnOrAlternateId, String firstName, String lastName, String dob, String zip)
    {
        this.ssnOrAlternateId = ssnOrAlternateId;
        this.dob = dob;
        this.zip = zip;
        // The first and last name are combined into one Name object rather than kept as separate
        // fields.
        this.name = new Name(firstName, lastName);
        this.registerWithAccountNumber = Boolean.FALSE;
        this.divTokenized = "N";
    }

    public AccountNumber getAccountNumber()
    {
        return accountNumber;
    }

    public String getDivTokenized()
    {
        return divTokenized;
    }

    public String getDob()
    {
        return dob;
    }

    public Identification getIdentification()
    {
        return identification;
    }

    public Name getName()
    {
        return name;
    }

    public Boolean getRegisterWithAccountNumber()
    {
        return registerWithAccountNumber;
    }

    public String getSsnOrAlternateId()
    {
        return ssnOrAlternateId;
    }

    public String getZip()
    {
        return zip;
    }

    public void setAccountNumber(AccountNumber accountNumber)
    {
        this.accountNumber = accountNumber;
    }

    public void setDivTokenized(String divTokenized)
    {
        this.divTokenized = divTokenized;
    }

    public void setDob(String dob)
    {
        this.dob = dob;
    }

    public void setIdentification(Identification identification)
    {
        this.identification = identification;
    }

    public void setName(Name name)
    {
        this.name = name;
    }

    /**
     * Changing the flag here neither clears nor fills the other group's fields, so a caller that
     * switches shape must keep the fields consistent with the flag.
     */
    public void setRegisterWithAccountNumber(Boolean registerWithAccountNumber)
    {
        this.registerWithAccountNumber = registerWithAccountNumber;
    }

    public void setSsnOrAlternateId(String ssnOrAlternateId)
    {
        this.ssnOrAlternateId = ssnOrAlternateId;
    }

    public void setZip(String zip)
    {
        this.zip = zip;
    }
}
