/*
 * Replaces characters that are neither Unicode letters nor digits with underscores through
 * TextPattern.replace.
 */
package unnamed;

public final class NameSanitizerKt {
    public static final TextPattern nonAlphanumeric = new TextPattern("[^\\p{L}\\p{Digit}]");

    public static final String sanitizeName(String name) {
        Intrinsics.f(name, "name");
        return nonAlphanumeric.replace(name, "_");
    }
}
