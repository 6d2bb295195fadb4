/*
 * Wraps the account lookup details (user name or account number, identification type and value,
 * postal code) in a request body. They are nested under the JSON key accountLookupInfo.
 */
package com.galdavan.accountcenter.network.model.request.login.forgotusername;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class AccountLookUpInfoRequest extends BaseRequest {

    @SerializedName("accountLookupInfo")
    @Expose
    public AccountLookupInfo accountLookupInfo;

    /**
     * The four arguments pass straight to AccountLookupInfo in the same order. All four are
     * strings, so swapping two of them still compiles and would silently send the wrong values.
     */
    public AccountLookUpInfoRequest(String userNameOrAccountNumber, String identificationType, String identificationValue, String postalCode) {
        this.accountLookupInfo = new AccountLookupInfo(userNameOrAccountNumber, identificationType, identificationValue, postalCode);
    }

    /**
     *
     * @return
     * The accountLookupInfo
     */
    public AccountLookupInfo getAccountLookupInfo() {
        return accountLookupInfo;
    }

    /**
     *
     * @param accountLookupInfo
     * The accountLookupInfo
     */
    public void setAccountLookupInfo(AccountLookupInfo accountLookupInfo) {
        this.accountLookupInfo = accountLookupInfo;
    }


}
