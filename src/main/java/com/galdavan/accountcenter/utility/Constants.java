/*
 * A holder for constants that cannot be instantiated. Its one int is a compile-time constant, so
 * callers get the value copied in when they are compiled.
 */
package com.galdavan.accountcenter.utility;

/**
 * Fixed values shared by the account centre's screens.
 */
public final class Constants {

    /**
     * The secure home's top margin in pixels: the space above its tiles where the card shows; the
     * home's scroll view snaps to 0 or to this offset (less the pane's 7 px) when it stops.
     */
    public static final int NEW_SECURE_HOME_TOPMARGIN = 207;

    private Constants() {
    }
}
