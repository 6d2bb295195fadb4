/*
 * Holds a single process-wide boolean switch, true until setEnabled changes it.
 */
package unnamed;

public class FeatureFlags {

    public static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        FeatureFlags.enabled = enabled;
    }
}
