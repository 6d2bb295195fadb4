// Stand-in for the Localytics SDK's Logger: writes to logcat when logging is on.
package com.localytics.android;

import android.util.Log;

public class Logger {
    public enum LogLevel {
        VERBOSE, ERROR
    }

    private static final String TAG = "Localytics";

    public void log(LogLevel level, String message) {
        log(level, message, null);
    }

    public void log(LogLevel level, String message, Throwable throwable) {
        if (level == LogLevel.ERROR) {
            Log.e(TAG, message, throwable);
        } else {
            Log.v(TAG, message, throwable);
        }
    }
}
