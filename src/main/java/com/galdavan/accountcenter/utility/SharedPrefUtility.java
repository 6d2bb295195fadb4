/*
 * Reads and writes strings and booleans in one private preferences file through a single helper.
 * It uses the application context, so no activity is held. getAppId builds on the string methods
 * to create an id on its first call.
 */
package com.galdavan.accountcenter.utility;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The account centre's stored settings (its own shared preferences file).
 */
public class SharedPrefUtility {

    public static final String PREFERENCES_NAME = "ads_nac_preferences";
    public static final String APP_ID = "APP_ID";

    public static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * This installation's id, made once and kept (sent as the device id).
     */
    public static synchronized String getAppId(Context context) {
        String appId = getStringFromSharedPreferences(context, APP_ID);
        // synchronized stops two first calls from creating different ids. apply updates the
        // in-memory copy at once, so the next read sees the id even before the disk write ends.
        if (appId == null) {
            appId = UUID.randomUUID().toString();
            saveStringToSharedPreferences(context, APP_ID, appId);
        }
        return appId;
    }

    public static void saveStringToSharedPreferences(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getStringFromSharedPreferences(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void saveBooleanToSharedPreferences(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanFromSharedPreferences(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }
}
