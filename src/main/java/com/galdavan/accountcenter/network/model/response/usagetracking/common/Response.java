/*
 * Response model whose only content is an exposed ClientReturnHeader, read and replaced through a
 * plain getter and setter, with no base class or validation.
 */
package com.galdavan.accountcenter.network.model.response.usagetracking.common;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;

public class Response {

    @Expose
    public ClientReturnHeader clientReturnHeader;
    
    public ClientReturnHeader getClientReturnHeader() {
        return clientReturnHeader;
    }

    public void setClientReturnHeader(ClientReturnHeader clientReturnHeader) {
        this.clientReturnHeader = clientReturnHeader;
    }

}
