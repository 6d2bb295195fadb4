/*
 * Response model that holds a list of rewards certificates. The available subset is worked out on
 * demand by passing the current list to a RewardsCertificateClassifier, so it reflects whatever
 * deserialization or the setter last stored.
 */
package com.galdavan.accountcenter.network.model.response.rewards.getrewardscertificate;

import com.galdavan.accountcenter.network.model.response.common.BaseResponse;
import com.galdavan.accountcenter.network.model.response.rewards.common.RewardsCertificate;
import com.galdavan.accountcenter.ui.rewards.RewardsCertificateClassifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OAuthResponse extends BaseResponse implements Serializable
{
    /**
     * Starts as an empty list, so the classifier gets a list even when no certificates were
     * received, unless the setter stores null.
     */
    public List<RewardsCertificate> rewardsCertificateList =
            new ArrayList<RewardsCertificate>();

    public List<RewardsCertificate> getAvailableCertificateList()
    {
        // A new classifier is built on each call and nothing is cached, so later changes to the
        // list show up on the next call.
        RewardsCertificateClassifier rcc =
                new RewardsCertificateClassifier(rewardsCertificateList);
        return rcc.getAvailable();
    }
    /**
     * Returns the field value
     * @return List<RewardsCertificate>
     */
    public List<RewardsCertificate> getRewardsCertificateList() {
        return rewardsCertificateList;
    }

    /**
     * Sets the field value
     * @param rewardsCertificateList List<RewardsCertificate>
     */
    public void setRewardsCertificateList(List<RewardsCertificate> rewardsCertificateList) {
        this.rewardsCertificateList = rewardsCertificateList;
    }
}
