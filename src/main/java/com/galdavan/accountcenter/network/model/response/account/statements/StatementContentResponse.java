package com.galdavan.accountcenter.network.model.response.account.statements;

/**
 * Wraps the raw, non-json response of a statement content request.
 * This class makes that response easier to handle.
 * */
public class StatementContentResponse {

    /**
     * Holds the raw Retrofit response. Its body is not parsed here, so callers read the statement
     * content from it themselves.
     */
    public ads.retrofit.client.Response response;

    /**
     * Keeps the reference it is given; null is not rejected.
     */
    public StatementContentResponse(ads.retrofit.client.Response response) {
        this.response = response; //store just normal response object from Retrofit lib
    }

    /**
     * @return ads.retrofit response
     * */
    public ads.retrofit.client.Response getResponse() {
        return response;
    }

    /**
     * @param response  set as the response from API
     * */
    public void setResponse(ads.retrofit.client.Response response) {
        this.response = response;
    }
}
