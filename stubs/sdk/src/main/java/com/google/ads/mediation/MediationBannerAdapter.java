// Stand-in for the ads SDK's MediationBannerAdapter: only named as the type of a failing banner adapter.
package com.google.ads.mediation;

/**
 * It declares none of the real interface's methods, such as requestBannerAd or getBannerView.
 */
public interface MediationBannerAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
}
