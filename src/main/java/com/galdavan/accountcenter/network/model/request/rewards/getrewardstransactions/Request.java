/*
 * Builds the request for fetching rewards transactions. It carries only an AccountIdentifier with
 * the client name set, and leaves the device id and account number unset.
 */
package com.galdavan.accountcenter.network.model.request.rewards.getrewardstransactions;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest
{
    public AccountIdentifier accountIdentifier;

    public Request(String clientName)
    {
        accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
    }

    public AccountIdentifier getAccountIdentifier()
    {
        return accountIdentifier;
    }
}
