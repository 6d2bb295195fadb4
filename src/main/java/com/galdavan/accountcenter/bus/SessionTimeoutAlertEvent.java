package com.galdavan.accountcenter.bus;

/**
 * Posted when the session-timeout warning is shown.
 */
public class SessionTimeoutAlertEvent {
}
