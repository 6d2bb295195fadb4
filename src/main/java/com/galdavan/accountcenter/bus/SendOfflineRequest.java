package com.galdavan.accountcenter.bus;

/**
 * Posted when a sign-in request failed for want of a network.
 */
public class SendOfflineRequest {
}
