package unnamed;

/**
 * String settings keyed by name, with a separate override slot. This interface fixes no precedence
 * between values and overrides.
 */
public interface PreferenceStore {

    String getName();

    boolean isEnabled();

    String getOverride(String key);

    String getStringOrDefault(String key);

    String[] getAllKeys();

    String[] getAllValues();

    String[] getKeys();

    String getValue(String key);

    void clear();

    void setValue(String key, String value);

    void setOverride(String key, String value);

    void store(String key, String value);

    /** Keeps {@code value} (a cookie) for {@code host}: it becomes the host's override. */
    default void putString(String value, String host) {
        setOverride(host, value);
    }
}
