/*
 * Assembles the credit-limit-increase request body. The constructor fills a new AccountIdentifier
 * with client name, account id and access token, and a new CreditLimitIncrease with the three
 * amounts.
 */
package com.galdavan.accountcenter.network.model.request.account.requestcreditlimitincrease;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest {

    public AccountIdentifier accountIdentifier;
    public CreditLimitIncrease creditLimitIncrease;

    /**
     * Income, desired and desiredCLIAmount are all Strings, so callers must follow this parameter
     * order exactly. Values pass through unchanged, with no trimming or number check.
     */
    public Request(String clientName, String accountId, String accessToken, String income, String desired, String desiredCLIAmount) {
        accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        accountIdentifier.setAccountId(accountId);
        accountIdentifier.setAccessToken(accessToken);
        creditLimitIncrease = new CreditLimitIncrease();
        creditLimitIncrease.setIncome(income);
        creditLimitIncrease.setDesired(desired);
        creditLimitIncrease.setDesiredCLIAmount(desiredCLIAmount);
    }

    public AccountIdentifier getAccountIdentifier() {
        return accountIdentifier;
    }

    public CreditLimitIncrease getCreditLimitIncrease() {
        return creditLimitIncrease;
    }

    public void setAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }

    public void setCreditLimitIncrease(CreditLimitIncrease creditLimitIncrease) {
        this.creditLimitIncrease = creditLimitIncrease;
    }
}
