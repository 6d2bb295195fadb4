// The answer to the statements list: {"response": {clientReturnHeader, statementList: {statements}}}.
package com.galdavan.accountcenter.network.model.response.account.statements;

import ads.com.google.gson.annotations.SerializedName;

public class StatementsResponse {

    /**
     * Filled from the JSON key "response"; it stays null when the answer lacks that key.
     */
    @SerializedName("response")
    public Response response;

    public Response getResponse() {
        return response;
    }
}
