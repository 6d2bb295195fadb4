/*
 * Represents a version as a copied array of integer parts; CURRENT is 1.0.3.
 */
package unnamed;

import java.util.Arrays;

public final class Version extends vo2 {

    public static final Version CURRENT = new Version(1, 0, 3);

    static {
        new Version();
    }

    public Version(int... numbers) {
        super(Arrays.copyOf(numbers, numbers.length));
    }
}
