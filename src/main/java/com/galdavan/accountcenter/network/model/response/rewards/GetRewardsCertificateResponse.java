// The rewards certificates the server answered (RewardsCertificatesCallback posts it on the bus).
package com.galdavan.accountcenter.network.model.response.rewards;

/**
 * Adds no members, so it maps the same JSON as OAuthGetRewardsCertificateResponse.
 */
public class GetRewardsCertificateResponse extends OAuthGetRewardsCertificateResponse {
}
