package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.UUID;

/** App-level helpers: the installation's device id (a random UUID kept in private preferences). */
public final class HeaderAccessibility {

    public static final String PREFERENCES = "vs_device";
    public static final String KEY_DEVICE_ID = "device_id";

    private HeaderAccessibility() {
    }

    public static synchronized @NonNull String getDeviceId(@NonNull Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }
}
