// The answer to accepting the bill payment agreement: {"response": {clientReturnHeader, userFlags}}.
package com.galdavan.accountcenter.network.model.response.payment.submitbpatermsandconditions;

import ads.com.google.gson.annotations.SerializedName;

/**
 * AccountService does not read this answer's fields. On success it sets the local bpaTermsAgreed
 * flag and posts BillPaymentAgreementAccepted.
 */
public class SubmitBPATermsAndConditionsResponse {

    @SerializedName("response")
    public Response response;

    public Response getResponse() {
        return response;
    }
}
