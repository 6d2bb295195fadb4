/*
 * Holds the reply to a card upgrade request. Gson maps the upgradeCard block into an UpgradeCard
 * carrying the agreement flag and progress, with the return header kept alongside it.
 */
package com.galdavan.accountcenter.network.model.response.account.requestupgradecard;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;

public class Response {

    @Expose
    public UpgradeCard upgradeCard;
    @Expose
    public ClientReturnHeader clientReturnHeader;


    /** @return the clientReturnHeader */
    public ClientReturnHeader getClientReturnHeader() {
        return this.clientReturnHeader;
    }

    /**
     * @param clientReturnHeader the clientReturnHeader to set
     */
    public void setClientReturnHeader(ClientReturnHeader clientReturnHeader) {
        this.clientReturnHeader = clientReturnHeader;
    }


    /** @return the upgradeCard */
    public UpgradeCard getUpgradeCard() {
        return this.upgradeCard;
    }

    /**
     * @param upgradeCard to set
     */
    public void setUpgradeCard(UpgradeCard upgradeCard) {
        this.upgradeCard = upgradeCard;
    }

}
