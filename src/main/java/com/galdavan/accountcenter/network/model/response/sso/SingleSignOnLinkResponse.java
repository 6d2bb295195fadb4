/*
 * Wrapper that maps the JSON key "response" onto a BaseResponse field, read and replaced through a
 * plain getter and setter.
 */
package com.galdavan.accountcenter.network.model.response.sso;

import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.response.common.BaseResponse;

public class SingleSignOnLinkResponse
{
    @SerializedName("response")
    public BaseResponse response;

    public BaseResponse getResponse() {
        return response;
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }
}
