/*
 * Reply envelope that pairs a ClientReturnHeader with one VirtualCard. Account holds a VirtualCard
 * too, but that field lacks @Expose, so it is set through setVirtualCard or withVirtualCard when
 * Gson honours only exposed fields.
 */
package com.galdavan.accountcenter.network.model.response.account.van;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;

public class Response {

    @Expose
    public ClientReturnHeader clientReturnHeader;
    @Expose
    public VirtualCard virtualCard;

    public ClientReturnHeader getClientReturnHeader() {
        return clientReturnHeader;
    }

    public VirtualCard getVirtualCard() {
        return virtualCard;
    }

    public void setClientReturnHeader(ClientReturnHeader clientReturnHeader) {
        this.clientReturnHeader = clientReturnHeader;
    }

    public void setVirtualCard(VirtualCard virtualCard) {
        this.virtualCard = virtualCard;
    }

}
