// The rewards certificates request a screen posts on the bus (made by RequestFactory): rewards/getrewardscertificate.
package com.galdavan.accountcenter.network.model.request.rewards.getrewardscertificate;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;

public abstract class GetRewardsCertificateRequest extends OAuthRequest<RewardRequest> {

    /**
     * The body is built once here and there is no initialize method, so a new instance is ready to
     * post.
     */
    public GetRewardsCertificateRequest() {
        this.request = new RewardRequest();
    }
}
