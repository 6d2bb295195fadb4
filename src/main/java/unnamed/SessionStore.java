/*
 * Holds mutable state for the activity currently in front, with a reference to the remote config.
 * The activity's lifecycle callbacks set and clear these fields, so they are valid only between
 * attach and detach.
 */
package unnamed;

import android.app.Activity;

/**
 * Per-activity session state: the activity it is attached to (onPostCreate to onDestroy) and
 * whether connectivity notices are suppressed (set by the snackbar's dismiss, cleared on pause).
 */
public class SessionStore {
    public final SettingsStore2 remoteConfig;
    public Activity activity;
    public boolean suppressed;
    /**
     * Wall-clock time of the last resume(), from System.currentTimeMillis. It stays 0 until the
     * first resume.
     */
    public long resumedAt;

    public SessionStore(SettingsStore2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void detach() {
        // Dropping the reference stops the store from holding on to a destroyed activity.
        this.activity = null;
    }

    public void resume() {
        this.resumedAt = System.currentTimeMillis();
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    public boolean isSuppressed() {
        return suppressed;
    }
}
