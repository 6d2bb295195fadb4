package com.galdavan.accountcenter.network.model.request.rewards.getrewardscertificate;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;

/**
 * The signed-in account's rewards certificates (rewards/getrewardscertificate), future ones left out.
 */
public class OAuthGetRewardsCertificateRequest extends OAuthRequest<RewardRequest> {

    public OAuthGetRewardsCertificateRequest initialize() {
        this.request = new RewardRequest();
        return this;
    }
}
