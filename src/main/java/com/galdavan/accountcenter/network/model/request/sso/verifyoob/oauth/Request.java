/*
 * Request body for checking an out-of-band token, pairing the token with a scope string under the
 * JSON keys named in @SerializedName.
 */
package com.galdavan.accountcenter.network.model.request.sso.verifyoob.oauth;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest {

    @Expose
    @SerializedName("outOfBandToken")
    public String outOfBandToken;

    @Expose
    @SerializedName("scope")
    public String scope;

    /**
     * Neither value is validated or trimmed here.
     */
    public Request(String outOfBandToken, String scope) {
        this.outOfBandToken = outOfBandToken;
        this.scope = scope;
    }

}
