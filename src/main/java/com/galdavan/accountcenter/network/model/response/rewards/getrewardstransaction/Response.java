/*
 * Response model carrying an exposed SAML string and MosaicRewards object. A caller can attach a
 * generic map view of the same rewards through setMosaicRewardsMap or withMaps.
 */
package com.galdavan.accountcenter.network.model.response.rewards.getrewardstransaction;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.BaseResponse;
import com.galdavan.accountcenter.network.model.response.rewards.common.MosaicRewards;

import java.util.Map;

public class Response extends BaseResponse {

    @Expose
    public String samlResponse;
    @Expose
    public MosaicRewards mosaicRewards;
    
    public Map<String, Object> mosaicRewardsMap;

    public MosaicRewards getMosaicRewards() {
        return mosaicRewards;
    }
    
    public Map<String, Object> getMosaicRewardsMap() {
        return mosaicRewardsMap;
    }

    public String getSamlResponse() {
        return samlResponse;
    }

    public void setMosaicRewards(MosaicRewards mosaicRewards) {
        this.mosaicRewards = mosaicRewards;
    }
    
    public void setMosaicRewardsMap(Map<String, Object> mosaicRewardsMap) {
        this.mosaicRewardsMap = mosaicRewardsMap;
    }

    public void setSamlResponse(String samlResponse) {
        this.samlResponse = samlResponse;
    }
    
    /**
     * Does the same assignment as setMosaicRewardsMap but returns this, so the call can be chained
     * onto construction.
     */
    public Response withMaps(Map<String, Object> mosaicRewardsMap){
        this.mosaicRewardsMap = mosaicRewardsMap;
        return this;
    }
}
