package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Settings of the native shopping screens: whether they are on (the CMS "shopEnabled" flag) and
 * how often a failed shop call is retried.
 */
public final class ShoppingConfigurator {

    public static final String KEY_ENABLED = "native_shop_enabled";

    public static Context context;
    public static AccountSessionView session;
    public static SettingsStore settings;
    public static volatile int retryCount = 1;

    private ShoppingConfigurator() {
    }

    public static void configure(@NonNull Context context, @NonNull AccountSessionView session, @NonNull SettingsStore settings) {
        ShoppingConfigurator.context = context.getApplicationContext();
        ShoppingConfigurator.session = session;
        ShoppingConfigurator.settings = settings;
    }

    public static void setRetryCount(int count) {
        retryCount = Math.max(0, count);
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static void setEnabled(boolean enabled) {
        if (settings != null) settings.putBooleanValue(KEY_ENABLED, enabled);
    }

    public static boolean isEnabled() {
        return settings != null && settings.getBooleanValue(KEY_ENABLED, false);
    }
}
