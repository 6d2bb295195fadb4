/*
 * Turns a two-letter country code into its English country name, using the JDK's Locale display
 * names after trimming and upper-casing the code.
 */
package unnamed;

import java.util.Locale;

/** Country names for the two-letter country codes of addresses. */
public final class CountryNames {
    private CountryNames() {
    }

    /** The English name of the country, e.g. "United States" for "US"; null for a null or blank code. */
    public static String nameOf(String countryCode) {
        if (countryCode == null || countryCode.trim().isEmpty()) {
            return null;
        }
        // Upper-casing with Locale.US keeps the result the same on every device locale, so " us "
        // is looked up as "US".
        return new Locale("", countryCode.trim().toUpperCase(Locale.US)).getDisplayCountry(Locale.US);
    }
}
