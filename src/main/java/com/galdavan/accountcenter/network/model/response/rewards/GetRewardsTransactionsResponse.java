// The rewards summary and its transactions the server answered (RewardsTransactionsCallback posts it on the bus).
package com.galdavan.accountcenter.network.model.response.rewards;

import com.galdavan.accountcenter.network.model.response.rewards.getrewardstransaction.Response;

/**
 * Holds the nested Response imported from the getrewardstransaction package. Unlike most answers
 * here it also has a setter, so the nested response can be replaced in code.
 */
public class GetRewardsTransactionsResponse {

    public Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
