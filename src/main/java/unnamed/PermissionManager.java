/*
 * Results reach a callback through the map: requestPermission stores the callback under its code
 * before asking, and the activity looks it up when the system answers. release empties the map and
 * drops the activity, after which requests do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Runtime permission requests of one activity. The activity hands each result to the callback kept
 * under its request code (BaseActivity.onRequestPermissionsResult).
 */
public class PermissionManager {

    public static final int STATUS_GRANTED = 3;
    public static final int STATUS_DENIED = 4;

    @Nullable
    public Activity activity;
    /**
     * Holds one callback per code, so asking again with the same code replaces the earlier
     * callback. Nothing here removes single entries; only release clears them.
     */
    public final Map<Integer, PermissionCallback> callbacks = new HashMap<>();

    public PermissionManager(@NonNull Activity activity) {
        this.activity = activity;
    }

    @NonNull
    public static PermissionManager create(@NonNull Activity activity) {
        return new PermissionManager(activity);
    }

    @NonNull
    public Map<Integer, PermissionCallback> getCallbacks() {
        return callbacks;
    }

    /**
     * Asks for the permission. When it is held already, the callback hears "granted" at once if
     * doAfterGranted is set, and nothing is asked.
     */
    public void requestPermission(@NonNull String permission, int requestCode, @Nullable PermissionCallback callback,
                                  boolean doAfterGranted) {
        // After release the activity is null, so later requests return without asking or calling
        // back.
        if (activity == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            if (doAfterGranted && callback != null) {
                callback.onPermissionResult(requestCode, STATUS_GRANTED);
            }
            // If doAfterGranted is false and the permission is already held, the callback is not
            // called at all.
            return;
        }
        if (callback != null) {
            callbacks.put(requestCode, callback);
        }
        // Asks for one permission at a time. A null callback still triggers the request, but
        // nothing is stored to receive the answer.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    public void release() {
        callbacks.clear();
        activity = null;
    }
}
