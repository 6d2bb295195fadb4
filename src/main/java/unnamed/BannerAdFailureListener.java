/*
 * Callback receiving the mediation banner adapter and an AdError when no ad arrives.
 */
package unnamed;

import com.google.ads.mediation.MediationBannerAdapter;

@Deprecated
public interface BannerAdFailureListener {
    void onFailedToReceiveAd(final MediationBannerAdapter<?, ?> adapter, final AdError error);
}
