/*
 * Implementations choose the format; callers treat the result as opaque text.
 */
package com.galdavan.accountcenter.utility;

/**
 * The time stamp put on each analytics event.
 */
public interface ITimeStampProvider {
    String getCurrentTime();
}
