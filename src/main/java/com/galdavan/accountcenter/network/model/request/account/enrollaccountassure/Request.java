/*
 * Assembles the enroll-account-assure request body from flat arguments. The constructor fills a
 * new AccountIdentifier with client name, account id and access token, and a new AccountAssure
 * with the agreement flag and progress. Both objects stay reachable and replaceable through public
 * fields and setters.
 */
package com.galdavan.accountcenter.network.model.request.account.enrollaccountassure;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest {

    public AccountAssure accountAssure;
    public AccountIdentifier accountIdentifier;

    public Request(String clientName, String accountId, String accessToken, Boolean agreement, Integer progress) {
        accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        accountIdentifier.setAccountId(accountId);
        accountIdentifier.setAccessToken(accessToken);
        // Agreement and progress are copied as given, so null arguments leave null values in the
        // body.
        accountAssure = new AccountAssure();
        accountAssure.setAgreement(agreement);
        accountAssure.setProgress(progress);
    }

    public AccountAssure getAccountAssure() {
        return accountAssure;
    }

    public AccountIdentifier getAccountIdentifier() {
        return accountIdentifier;
    }

    public void setAccountAssure(AccountAssure accountAssure) {
        this.accountAssure = accountAssure;
    }

    public void setAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }
}
