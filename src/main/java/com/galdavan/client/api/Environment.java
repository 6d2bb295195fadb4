/*
 * Passed to ADSNACPlugin.initialize by the ADSAccountCenter constructor; the constants carry no
 * fields of their own.
 */
package com.galdavan.client.api;

/**
 * The backend environment the account centre talks to. Its hosts come from the account centre's
 * string resources (BaseConfigUrl etc.), so the name only selects the saved configuration.
 */
public enum Environment {
    PROD,
    QA,
    DEV
}
