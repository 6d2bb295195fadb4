/*
 * Wraps one BaseResponse. With no annotations, Gson maps the field by its own name, so the JSON
 * key is response under default naming.
 */
package com.galdavan.accountcenter.network.model.response.error;

import com.galdavan.accountcenter.network.model.response.common.BaseResponse;

public class ErrorResponse {
    public BaseResponse response;

    /**
     * @return The response
     */
    public BaseResponse getResponse() {
        return response;
    }

    /**
     * @param response The response
     */
    public void setResponse(BaseResponse response) {
        this.response = response;
    }
}
