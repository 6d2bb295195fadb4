/*
 * A SettingsStore backed by the application's default SharedPreferences. The typed getters first
 * read the value with the matching typed getter. On a ClassCastException they read the value as a
 * string, sanitize it, parse it, and write it back in the proper type so later reads succeed
 * directly. All writes use apply, which updates memory at once and writes to disk in the
 * background. Instances are created through the static Companion factory.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SharedPreferencesStore extends SettingsStore {

    /**
     * Entry point for creating stores: Companion.create(context) returns a new
     * SharedPreferencesStore.
     */
    public static final Factory Companion = new Factory(null);

    public final SharedPreferences prefs;

    public SharedPreferencesStore(Context context) {
        // Uses the application context's default preferences file, so every instance reads and
        // writes the same file whatever context is passed.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Throws NullPointerException if the preferences lookup ever returned null, instead of
        // storing a null field.
        Intrinsics.checkNotNullExpressionValue(preferences, "PreferenceManager.getDef\u2026ntext.applicationContext)");
        prefs = preferences;
    }

    @Override
    public boolean getBooleanValue(String key, boolean natVal) {
        Intrinsics.checkNotNullParameter(key, "key");

        // natVal is returned both when the key is absent and when a stored string is empty.
        boolean value = natVal;
        try {
            value = prefs.getBoolean(key, natVal);
        } catch (ClassCastException unused) {
            // The value was stored as a string: parse it and store it back with its proper type
            String preference = InputValidator.sanitize(prefs.getString(key, String.valueOf(natVal)));
            boolean isNullEsc = preference == null || preference.length() == 0;
            // An empty or null string keeps the default; otherwise parseBoolean gives true only
            // for "true" in any case, so "yes" becomes false.
            if (!isNullEsc) {
                value = Boolean.parseBoolean(preference);
            }
            // Runs even when the default was kept, so the string entry is always replaced by a
            // boolean.
            putBooleanValue(key, value);
        }
        return value;
    }

    @Override
    public int getIntValue(String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        // -1 is returned for a missing key and for strings that are not integers; e.g. "42" yields
        // 42 and "abc" yields -1, and either is then stored back as an int.
        int parse = -1;
        try {
            parse = prefs.getInt(key, -1);
        }
        catch (ClassCastException unused) {
            // The value was stored as a string: parse it and store it back with its proper type
            String preference = InputValidator.sanitize(prefs.getString(key, "-1"));
            boolean isNullEsc = preference == null || preference.length() == 0;
            if (!isNullEsc) {
                Integer isInt = StringsKt.toIntOrNull(preference);
                if (isInt != null) {
                    parse = isInt;
                }
            }
            putIntValue(key, parse);
        }
        return parse;
    }

    @Override
    public long getLongValue(String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        // 0 is the fallback for a missing key, an empty string and a string toLongOrNull cannot
        // parse, such as "12x".
        long value = 0L;
        try {
            value = prefs.getLong(key, 0L);
        }
        catch (ClassCastException unused) {
            // The value was stored as a string: parse it and store it back with its proper type
            String preference = InputValidator.sanitize(prefs.getString(key, "0"));
            boolean isNullEsc = preference == null || preference.length() == 0;
            if (!isNullEsc) {
                Long isLong = StringsKt.toLongOrNull(preference);
                if (isLong != null) {
                    value = isLong;
                }
            }
            putLongValue(key, value);
        }
        return value;
    }

    @Override
    public String getStringValue(String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        // Returns null when the key is absent; unlike the other getters there is no catch here, so
        // a non-string value makes getString throw ClassCastException.
        return prefs.getString(key, null);
    }

    @Override
    public void remove2(String key) {
        // Delegates so that both names remove the key and its backup entry.
        remove(key);
    }

    public void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        // A companion entry named key + "_BACKUP" is removed as well; the two removals are
        // separate edits, each applied on its own.
        if (prefs.contains(key + "_BACKUP")) {
            prefs.edit().remove(key + "_BACKUP").apply();
        }
        prefs.edit().remove(key).apply();
    }

    @Override
    public void putBooleanValue(String key, boolean boolValue) {
        Intrinsics.checkNotNullParameter(key, "key");

        prefs.edit().putBoolean(key, boolValue).apply();
    }

    @Override
    public void putIntValue(String key, int natVal) {
        Intrinsics.checkNotNullParameter(key, "key");

        prefs.edit().putInt(key, natVal).apply();
    }

    @Override
    public void putLongValue(String key, long natVal) {
        Intrinsics.checkNotNullParameter(key, "key");

        prefs.edit().putLong(key, natVal).apply();
    }

    @Override
    public void putStringValue(String key, String stringVal) {
        Intrinsics.checkNotNullParameter(key, "key");

        prefs.edit().putString(key, stringVal).apply();
    }

    /**
     * The marker argument is ignored; this constructor only gives Factory a distinct signature to
     * call.
     */
    public /* synthetic */ SharedPreferencesStore(Context context, DefaultConstructorMarker defaultConstructorMarker) {
        this(context);
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Each call returns a new store, but all of them share the same default preferences file.
         */
        public final SettingsStore create(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new SharedPreferencesStore(context, null);
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
