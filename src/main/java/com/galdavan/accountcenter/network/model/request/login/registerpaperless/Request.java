/*
 * Body for setting paperless enrollment on the non-OAuth path. It pairs an AccountIdentifier that
 * carries only the client name with a Login whose preferences hold the enrollment type. Unlike
 * OAuthRegisterPaperlessRequest, this path does not remap ENROLLED or NOT_ENROLLED. Accessors
 * cover only accountIdentifier; login is reached through its public field.
 */
package com.galdavan.accountcenter.network.model.request.login.registerpaperless;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

@SuppressWarnings("PMD")
public class Request extends BaseRequest {

    public AccountIdentifier accountIdentifier;
    public Login login;

    public Request(String businessUnit, EnrollmentType enrollmentType) {
        accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(businessUnit);
        // The enrollment type is passed through unchanged, so ENROLLED stays ENROLLED here.
        login = new Login(enrollmentType);
    }

    /**
     * 
     * @return
     *     The accountIdentifier
     */
    public AccountIdentifier getAccountIdentifier() {
        return accountIdentifier;
    }

    /**
     * 
     * @param accountIdentifier
     *     The accountIdentifier
     */
    public void setAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }

    public Request withAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
        return this;
    }
}
