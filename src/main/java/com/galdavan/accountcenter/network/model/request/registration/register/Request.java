/*
 * Assembles a full registration request from flat strings and flags. The constructor fills an
 * AccountIdentifier with the client name, account number and division. It then builds a WebUser,
 * an Identification and Preferences, and passes them to one Registration together with the
 * personal and phone details. The account number is placed in both the identifier and the
 * registration.
 */
package com.galdavan.accountcenter.network.model.request.registration.register;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.common.Identification;
import com.galdavan.accountcenter.network.model.request.common.IdentificationType;
import com.galdavan.accountcenter.network.model.request.common.MobilePhone;
import com.galdavan.accountcenter.network.model.request.common.Preferences;
import com.galdavan.accountcenter.network.model.request.common.Registration;
import com.galdavan.accountcenter.network.model.request.common.WebUser;

public class Request extends BaseRequest
{
    public AccountIdentifier accountIdentifier;
    public Registration registration;

    public Request(final String clientName, final String div, final String user, final String password,
                   final String accountNumber, final String identificationType, final String identificationValue,
                   final String preferencesValue, final String firstName, final String lastName, final String zipCode,
                   final String cardReferenceNo, final Boolean mobilePushoptIn, final MobilePhone mobilePhone, final MobilePhone alternatePhone,
                   final Boolean alternatePushOptIn)
    {
        accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        accountIdentifier.setAccountNo(accountNumber);
        // The division is set here and no device id is set, unlike the availability and validation
        // requests.
        accountIdentifier.setDivision(div);

        WebUser webUser = new WebUser();
        webUser.setUsername(user);
        webUser.setPassword(password);
        // The single password argument fills both the password and its confirmation, so the two
        // always match.
        webUser.setConfirmPassword(password);

        // The identificationType string is turned into an IdentificationType through valueOf
        // before the Identification is built around it.
        Identification identification = new Identification(IdentificationType.valueOf(identificationType),
                                                           identificationValue);

        Preferences preferences = new Preferences(preferencesValue);

        // The literal false and true sit between cardReferenceNo and mobilePushoptIn in the
        // Registration argument order, and callers cannot change them through this constructor.
        registration =
                new Registration(accountNumber, identification, webUser, preferences, firstName, lastName, zipCode, cardReferenceNo, false, true, mobilePushoptIn,
                                 mobilePhone, alternatePhone, alternatePushOptIn);
    }

    public AccountIdentifier getAccountIdentifier()
    {
        return accountIdentifier;
    }

    public Registration getRegistration()
    {
        return registration;
    }

    public void setAccountIdentifier(AccountIdentifier accountIdentifier)
    {
        this.accountIdentifier = accountIdentifier;
    }

    public void setRegistration(Registration registration)
    {
        this.registration = registration;
    }
}
