/*
 * Top-level mobile response that does not extend BaseResponse and instead holds its return header
 * and its MobileData payload as two Gson-mapped fields.
 */
package com.galdavan.accountcenter.network.model.response.mobile;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;

public class Response {

    /**
     * The header is a field here rather than inherited, so code that handles BaseResponse cannot
     * take this type.
     */
    @Expose
    public ClientReturnHeader clientReturnHeader;
    @Expose
    public MobileData mobileData;

    public ClientReturnHeader getClientReturnHeader() {
        return clientReturnHeader;
    }

    public MobileData getMobileData() {
        return mobileData;
    }

    public void setClientReturnHeader(ClientReturnHeader clientReturnHeader) {
        this.clientReturnHeader = clientReturnHeader;
    }

    public void setMobileData(MobileData mobileData) {
        this.mobileData = mobileData;
    }

}
