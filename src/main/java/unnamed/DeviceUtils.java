/*
 * Tells the video code whether the device is saving data or battery, checking the network first
 * and then the power state.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.PowerManager;

import androidx.annotation.Nullable;

/**
 * Device state the module videos check before autoplaying.
 */
public final class DeviceUtils {
    private DeviceUtils() {}

    /**
     * True when the user has asked the device to save data or power: Data Saver restricts this
     * app's background data on a metered network, or battery saver is on.
     */
    public static boolean isRestricted(@Nullable Context context) {
        // No context means no restriction, so playback is allowed.
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the ENABLED status counts, so an app exempted from Data Saver or an unmetered
        // network falls through to the battery check.
        if (connectivity != null && connectivity.isActiveNetworkMetered()
                && connectivity.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED) {
            return true;
        }
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isPowerSaveMode();
    }
}
