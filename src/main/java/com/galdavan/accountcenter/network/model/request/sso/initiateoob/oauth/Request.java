/*
 * Request body for starting an out-of-band sign-on step, holding two strings that Gson writes
 * under the keys named in @SerializedName.
 */
package com.galdavan.accountcenter.network.model.request.sso.initiateoob.oauth;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest {

    @Expose
    @SerializedName("tokenDeliveryMethod")
    public String tokenDeliveryMethod;

    @Expose
    @SerializedName("singleSignOnLogin")
    public String singleSignOnLogin;

    /**
     * Both values are stored exactly as passed, with no null or empty check.
     */
    public Request(String tokenDeliveryMethod, String singleSignOnLogin) {
        this.tokenDeliveryMethod = tokenDeliveryMethod;
        this.singleSignOnLogin = singleSignOnLogin;
    }

}
