package com.galdavan.accountcenter.network.model.request.rewards.getrewardscertificate;

/**
 * The signed-in account's rewards certificates (rewards/getrewardscertificate), future ones left out.
 */
public class OAuthGetRewardsCertificateRequest extends GetRewardsCertificateRequest {
}
