package com.galdavan.accountcenter.bus.interfaces;

/**
 * Posted on the bus once analytics has its configuration: what is tracked from then on is sent.
 */
public class AnalyticReadyTracking {
}
