package com.galdavan.accountcenter.bus;

/**
 * Posted when the user chose to continue the session from the session-timeout warning.
 */
public class ContinueUserSession {
}
