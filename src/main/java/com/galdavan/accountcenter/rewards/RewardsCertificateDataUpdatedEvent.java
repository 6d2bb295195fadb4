/*
 * Immutable event carrying the manager's available-certificates list. It holds the same list
 * object, not a copy, and that list is empty when the server's answer had no body.
 */
package com.galdavan.accountcenter.rewards;

import com.galdavan.accountcenter.network.model.response.rewards.common.RewardsCertificate;

import java.util.List;

/**
 * Posted when the account's rewards certificates have been read again.
 */
public class RewardsCertificateDataUpdatedEvent {

    public final List<RewardsCertificate> availableRewardsCertificates;

    public RewardsCertificateDataUpdatedEvent(List<RewardsCertificate> availableRewardsCertificates) {
        this.availableRewardsCertificates = availableRewardsCertificates;
    }

    public List<RewardsCertificate> getAvailableRewardsCertificates() {
        return availableRewardsCertificates;
    }
}
