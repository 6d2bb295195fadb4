// The answer to the transactions list: {"response": {clientReturnHeader, transactionList: {transactions}}}.
package com.galdavan.accountcenter.network.model.response.account.transactions;

import ads.com.google.gson.annotations.SerializedName;

public class TransactionsResponse {

    /**
     * Gson fills this from the "response" key and leaves it null when the key is missing, so
     * getResponse can return null.
     */
    @SerializedName("response")
    public Response response;

    public Response getResponse() {
        return response;
    }
}
