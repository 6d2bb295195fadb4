/*
 * Maps bag-line price types to their API strings and back.
 */
package unnamed;

/** The price type of a bag line: a regular-priced item (possibly on sale) or a clearance item. */
public enum ItemKey {
    REGULAR("REGULAR"),
    CLEARANCE("CLEARANCE");

    private final String value;

    ItemKey(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /** The key whose value matches (case-insensitively), or null. */
    public static ItemKey fromValue(String value) {
        for (ItemKey key : values()) {
            // equalsIgnoreCase(null) is false, so a null value falls through to null, while
            // "clearance" finds CLEARANCE.
            if (key.value.equalsIgnoreCase(value)) return key;
        }
        return null;
    }

    @Override
    public String toString() {
        // Locale.US keeps the lower-casing independent of the device language, giving for example
        // "regular".
        return value.toLowerCase(java.util.Locale.US);
    }
}
