/*
 * Splits a certificate list into available and expired views, and each call compares the dates
 * against the current time afresh. A certificate is never in both lists, since an expired one is
 * never available. A redeemed but unexpired one is in neither list. A null list gives empty lists,
 * and a missing expiry date counts as not expired.
 */
package com.galdavan.accountcenter.ui.rewards;

import com.galdavan.accountcenter.network.model.response.rewards.common.RewardsCertificate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Sorts a list of rewards certificates into available ones: not redeemed ("N" or no redeem
 * indicator) and not past their expiry date; and expired ones: past their expiry date.
 */
public class RewardsCertificateClassifier {

    /**
     * Held exactly as passed in, so each call sees the list's current contents.
     */
    public final List<RewardsCertificate> certificates;

    public RewardsCertificateClassifier(List<RewardsCertificate> certificates) {
        this.certificates = certificates;
    }

    public List<RewardsCertificate> getAvailable() {
        List<RewardsCertificate> available = new ArrayList<>();
        if (certificates == null) {
            return available;
        }
        Date now = new Date();
        for (RewardsCertificate certificate : certificates) {
            // Any indicator other than "N", in any letter case, counts as redeemed; a null
            // indicator counts as not redeemed.
            boolean redeemed = certificate.getRedeemInd() != null && !"N".equalsIgnoreCase(certificate.getRedeemInd());
            // before() is strict, so a date equal to now is not yet expired.
            boolean expired = certificate.getExpireDate() != null && certificate.getExpireDate().before(now);
            if (!redeemed && !expired) {
                available.add(certificate);
            }
        }
        return available;
    }

    public List<RewardsCertificate> getExpired() {
        List<RewardsCertificate> expired = new ArrayList<>();
        if (certificates == null) {
            return expired;
        }
        Date now = new Date();
        for (RewardsCertificate certificate : certificates) {
            // Redemption is ignored here, so an expired certificate appears whether it was
            // redeemed or not.
            if (certificate.getExpireDate() != null && certificate.getExpireDate().before(now)) {
                expired.add(certificate);
            }
        }
        return expired;
    }
}
