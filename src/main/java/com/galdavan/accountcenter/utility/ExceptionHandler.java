// Logs an exception the account centre recovers from.
package com.galdavan.accountcenter.utility;

import android.util.Log;

public class ExceptionHandler {

    public static final String TAG = "ADSNAC";

    public static void handleException(Exception e) {
        // An exception may carry no message, and then toString (its class name) stands in. Passing
        // e also logs the stack trace at error level under TAG.
        Log.e(TAG, e.getMessage() != null ? e.getMessage() : e.toString(), e);
    }
}
