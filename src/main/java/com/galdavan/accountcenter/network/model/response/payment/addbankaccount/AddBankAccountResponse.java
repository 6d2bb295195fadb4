// The answer to adding a bank account: {"response": {clientReturnHeader, bankAccounts}}.
package com.galdavan.accountcenter.network.model.response.payment.addbankaccount;

import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.response.common.BankAccount;
import com.galdavan.accountcenter.network.model.response.common.BaseResponse;

import java.util.List;

public class AddBankAccountResponse {

    @SerializedName("response")
    public Response response;

    public Response getResponse() {
        return response;
    }

    /**
     * Extends BaseResponse, so the return header sits beside the bankAccounts list in one object.
     */
    public static class Response extends BaseResponse {

        @SerializedName("bankAccounts")
        public List<BankAccount> bankAccounts;

        /**
         * May return null when the key is absent. AccountService checks for that before storing
         * the list on the account and posting BankAccountAdded.
         */
        public List<BankAccount> getBankAccounts() {
            return bankAccounts;
        }
    }
}
