/*
 * Serializable response model carrying a SAML response string and a MosaicRewards object. Both are
 * marked @Expose so a Gson instance that requires the annotation still reads them. Plain getters
 * and setters store and return the values as given.
 */
package com.galdavan.accountcenter.network.model.response.rewards.getrewardscertificate;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.BaseResponse;
import com.galdavan.accountcenter.network.model.response.rewards.common.MosaicRewards;

import java.io.Serializable;

public class Response extends BaseResponse implements Serializable {

    @Expose
    public String samlResponse;
    @Expose
    public MosaicRewards mosaicRewards;

    public MosaicRewards getMosaicRewards() {
        return mosaicRewards;
    }

    public String getSamlResponse() {
        return samlResponse;
    }

    public void setMosaicRewards(MosaicRewards mosaicRewards) {
        this.mosaicRewards = mosaicRewards;
    }

    public void setSamlResponse(String samlResponse) {
        this.samlResponse = samlResponse;
    }
    
}
