/*
 * Holds the device's default time zone, read once when the class loads.
 */
package unnamed;

import java.util.TimeZone;

/** The time zone the wallet's dates are compared in: the device's. */
public final class TimeZoneHolder {
    public static final TimeZone zone = TimeZone.getDefault();

    private TimeZoneHolder() {
    }
}
