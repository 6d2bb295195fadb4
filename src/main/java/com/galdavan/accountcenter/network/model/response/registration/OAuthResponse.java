/*
 * Groups a ClientReturnHeader, an Email and a MobilePhone into one object, with a getter and
 * setter for each. It does not extend BaseResponse, and it is reached through
 * OAuthValidateAccountResponse.response.
 */
package com.galdavan.accountcenter.network.model.response.registration;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;
import com.galdavan.accountcenter.network.model.response.common.Email;
import com.galdavan.accountcenter.network.model.response.common.MobilePhone;

public class OAuthResponse {

    /**
     * These public, unannotated fields can be read or written directly as well as through the
     * accessors, and each stays null until assigned.
     */
    public ClientReturnHeader clientReturnHeader;
    public Email email;
    public MobilePhone mobilePhone;

    public ClientReturnHeader getClientReturnHeader() {
        return clientReturnHeader;
    }

    public Email getEmail() {
        return email;
    }

    public MobilePhone getMobilePhone() {
        return mobilePhone;
    }

    public void setClientReturnHeader(ClientReturnHeader clientReturnHeader) {
        this.clientReturnHeader = clientReturnHeader;
    }

    public void setEmail(Email email) {
        this.email = email;
    }

    public void setMobilePhone(MobilePhone mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

}
