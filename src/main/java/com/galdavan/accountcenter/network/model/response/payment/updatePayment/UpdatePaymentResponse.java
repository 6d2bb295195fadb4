// The answer to changing a scheduled payment: {"response": {clientReturnHeader, creditLimit}}.
package com.galdavan.accountcenter.network.model.response.payment.updatePayment;

import ads.com.google.gson.annotations.SerializedName;

/**
 * Response is this package's own class. AccountService passes the answer to the base callback and
 * then reads the account again.
 */
public class UpdatePaymentResponse {

    @SerializedName("response")
    public Response response;

    public Response getResponse() {
        return response;
    }
}
