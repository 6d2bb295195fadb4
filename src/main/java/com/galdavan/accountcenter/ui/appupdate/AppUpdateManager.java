/*
 * Turns free-form version strings into a fixed major.minor.patch form by splitting on dots and
 * keeping only the digits of the first three parts.
 */
package com.galdavan.accountcenter.ui.appupdate;

import ads.javax.inject.Inject;

/**
 * Versions of the account centre as the app-update check compares them.
 */
public class AppUpdateManager {

    @Inject
    public AppUpdateManager() {
    }

    /**
     * The version as three numbers, "major.minor.patch": missing parts are 0 and other characters are
     * dropped, so "v3.28" gives "3.28.0"; "" for no version.
     */
    public String normalisedVersion(String version) {
        // Blank input stops here; "." passes, splits into no parts and gives "0.0.0".
        if (version == null || version.trim().isEmpty()) {
            return "";
        }
        String[] parts = version.trim().split("\\.");
        StringBuilder normalised = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            String digits = i < parts.length ? parts[i].replaceAll("[^0-9]", "") : "";
            // parseInt drops leading zeros, so "10.04.2-beta" gives "10.4.2"; digits above
            // Integer.MAX_VALUE throw NumberFormatException.
            normalised.append(i > 0 ? "." : "").append(digits.isEmpty() ? "0" : String.valueOf(Integer.parseInt(digits)));
        }
        return normalised.toString();
    }
}
