/*
 * Builds the request that asks whether a web user name is available. The constructor fills a new
 * AccountIdentifier with the client name, account number and device id, and wraps the user name in
 * a Registration.
 */
package com.galdavan.accountcenter.network.model.request.registration.checkwebuseravailability;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.common.Registration;

public class Request extends BaseRequest
{
    public AccountIdentifier accountIdentifier;
    public Registration registration;

    public Request(String clientName, String deviceId, String accountNo, String userName)
    {
        accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        accountIdentifier.setAccountNo(accountNo);
        accountIdentifier.setDeviceId(deviceId);

        // Only the user name goes into the registration, while the account details travel in
        // accountIdentifier.
        registration = new Registration (userName);
    }

    public AccountIdentifier getAccountIdentifier()
    {
        return accountIdentifier;
    }

    public void setAccountIdentifier(AccountIdentifier accountIdentifier)
    {
        this.accountIdentifier = accountIdentifier;
    }
}
