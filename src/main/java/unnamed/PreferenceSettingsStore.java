/*
 * Each getter reads the preference straight away, and each setter opens its own editor and applies
 * it. Writes are therefore visible to reads at once but reach disk later.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * {@link SettingsStore} on SharedPreferences. Unset ints and longs read as -1 (the onboarding
 * denial counter relies on -1 meaning unset).
 */
public class PreferenceSettingsStore extends ViewContext {

    private final SharedPreferences preferences;

    public PreferenceSettingsStore(@NonNull SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean getBooleanValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public int getIntValue(String key) {
        // A stored -1 cannot be told apart from an unset key, and a key holding another type makes
        // SharedPreferences throw ClassCastException.
        return preferences.getInt(key, -1);
    }

    @Override
    public long getLongValue(String key) {
        return preferences.getLong(key, -1L);
    }

    @Override
    public String getStringValue(String key) {
        // Null when the key is unset.
        return preferences.getString(key, null);
    }

    @Override
    public void putStringValue(String key, String value) {
        // apply() writes asynchronously and reports no failure, and several puts in a row each
        // commit separately.
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void putBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void putIntValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public void putLongValue(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public void remove2(String key) {
        preferences.edit().remove(key).apply();
    }

    public void remove(String key) {
        // A plain name for remove2, with the same effect.
        remove2(key);
    }
}
