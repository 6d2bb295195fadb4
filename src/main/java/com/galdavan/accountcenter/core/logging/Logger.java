/*
 * Sends every log line from a Retrofit RestAdapter to Android logcat at debug level under the
 * ADSNAC tag.
 */
package com.galdavan.accountcenter.core.logging;

import android.util.Log;

import ads.retrofit.RestAdapter;

/**
 * Sends the account centre's Retrofit log lines to logcat.
 */
public class Logger implements RestAdapter.Log {

    public static final String TAG = "ADSNAC";

    @Override
    public void log(String message) {
        Log.d(TAG, message);
    }
}
