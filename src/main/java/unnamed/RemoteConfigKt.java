/*
 * Gives static access to remote configuration values. The SDK version and string lookups go to
 * RemoteConfigSource, and the typed int, long and boolean lookups go to RemoteConfigValues; every
 * method passes its arguments through unchanged.
 */
package unnamed;

public final class RemoteConfigKt {
    public static final int getSdkVersion() {
        return RemoteConfigSource.sdkVersion();
    }

    public static final int getInt(final String key, final int defaultValue, final int minValue, final int maxValue) {
        return RemoteConfigValues.getInt(key, defaultValue, minValue, maxValue);
    }

    /**
     * The $default forms follow the Kotlin convention in which mask bits mark the trailing
     * arguments that should take their declared defaults; mask and marker are forwarded exactly as
     * given.
     */
    public static int getInt$default(String key, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        return RemoteConfigValues.getInt$default(key, defaultValue, minValue, maxValue, mask, marker);
    }

    public static final long getLong(final String key, final long defaultValue, final long minValue, final long maxValue) {
        return RemoteConfigValues.getLong(key, defaultValue, minValue, maxValue);
    }

    public static long getLong$default(String key, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        return RemoteConfigValues.getLong$default(key, defaultValue, minValue, maxValue, mask, marker);
    }

    public static final boolean getBoolean(final String key, final boolean defaultValue) {
        return RemoteConfigValues.getBoolean(key, defaultValue);
    }

    public static final String getString(final String key) {
        return RemoteConfigSource.getString(key);
    }
}
