/*
 * Wraps a validation Registration together with an AccountIdentifier that holds the client name
 * and device id. The two constructors mirror the two Registration shapes. One passes an account
 * number, identification and zip, and the other passes ssnOrAlternateId, first and last name, dob
 * and zip.
 */
package com.galdavan.accountcenter.network.model.request.registration.validateaccountnumber;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.common.Identification;
import com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.AccountNumber;

public class Request extends BaseRequest
{
    public AccountIdentifier accountIdentifier;
    public Registration registration;

    public Request(String clientName, String deviceId, AccountNumber accountNumber, Identification identification, String zipCode)
    {
        accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        // No account number is set on the identifier, so in this form the account number travels
        // only inside the registration.
        accountIdentifier.setDeviceId(deviceId);

        registration = new Registration(accountNumber, identification, zipCode);
    }

    public Request(String clientName, String deviceId, String ssnOrAlternateId, String firstName, String lastName, String dob, String zipCode)
    {
        accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        // The identifier is filled the same way in both constructors, so the only difference
        // between them is the registration.
        accountIdentifier.setDeviceId(deviceId);

        registration = new Registration(ssnOrAlternateId, firstName, lastName, dob, zipCode);
    }

    public Registration getRegistration()
    {
        return registration;
    }

    public void setRegistration(Registration registration)
    {
        this.registration = registration;
    }
}
