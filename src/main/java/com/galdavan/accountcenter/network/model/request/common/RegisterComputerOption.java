/*
 * Two-value enum offering YES and NO as its only choices.
 */
package com.galdavan.accountcenter.network.model.request.common;

public enum RegisterComputerOption {
    YES,
    NO
}
