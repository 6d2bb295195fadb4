package com.galdavan.accountcenter.rewards;

/**
 * Posted when the account's rewards certificates could not be read.
 */
public class RewardsCertificateDataErrorEvent {
}
