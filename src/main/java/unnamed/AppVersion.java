/*
 * Models a version made of integer parts, splitting the first three into major, minor and patch
 * and keeping any further parts as a list. A missing part becomes -1, so short arrays still
 * compare, and toString stops at the first -1. isAtLeast orders versions part by part, while
 * isCompatibleWith applies a looser rule that only looks at major and minor. equals and hashCode
 * are both built from the derived fields and the extra-parts list rather than the raw array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AppVersion {

    public final int[] numbers;

    public final int major;

    public final int minor;

    public final int patch;

    public final List<Integer> extraParts;

    public AppVersion(int... numbers) {

        this.numbers = numbers;
        // A part the lookup returns null for, such as index 2 of {4, 1}, is stored as -1.
        Integer first = IntArrayLookup.getOrNull(numbers, 0);
        this.major = first != null ? first.intValue() : -1;
        Integer second = IntArrayLookup.getOrNull(this.numbers, 1);
        this.minor = second != null ? second.intValue() : -1;
        Integer third = IntArrayLookup.getOrNull(this.numbers, 2);
        this.patch = third != null ? third.intValue() : -1;

        // Parts past the third are kept in order, so {1, 2, 3, 7, 9} gives extraParts [7, 9];
        // three or fewer parts give an empty list.
        this.extraParts = this.numbers.length > 3
                ? CollectionOps.toList(IntArrayViews.asList(this.numbers).subList(3, this.numbers.length))
                : EmptyLists.emptyList();
    }

    public final int getMajor() {
        return major;
    }

    public final int getMinor() {
        return minor;
    }

    /**
     * Compares major, then minor, then patch, and the patch check is inclusive: 2.3.0 passes
     * isAtLeast(2, 2, 9) because minor 3 beats 2, while 2.2.8 fails it. Extra parts are not
     * considered.
     */
    public final boolean isAtLeast(int major, int minor, int patch) {
        return this.major > major ||
                (this.major == major && (this.minor > minor ||
                        (this.minor == minor && this.patch >= patch)));
    }

    public final boolean isAtLeastVersion(AppVersion version) {
        return isAtLeast(version.major, version.minor, version.patch);
    }

    /**
     * With major 0, both sides must be 0.x with the same minor, so 0.2 against 0.3 fails.
     * Otherwise the majors must match and this minor may not exceed ourVersion's, so 1.2 against
     * 1.4 passes but 1.5 against 1.4 fails. Patch is ignored.
     */
    public final boolean isCompatibleWith(AppVersion ourVersion) {
        return this.major == 0
                ? ourVersion.major == 0 && this.minor == ourVersion.minor
                : this.major == ourVersion.major && this.minor <= ourVersion.minor;
    }

    @Override
    public boolean equals(Object other) {
        // Requires the exact same runtime class, so two different subclasses with equal parts are
        // not equal.
        if (other != null && getClass().equals(other.getClass())) {
            AppVersion ver = (AppVersion) other;
            if (major == ver.major &&
                    minor == ver.minor &&
                    patch == ver.patch &&
                    extraParts.equals(ver.extraParts)) {
                return true;
            }
        }
        return false;
    }

    public final int[] getNumbers() {
        return numbers;
    }

    @Override
    public int hashCode() {
        int result = major;
        // Each step works out to result*32 + part. For 1.2.3 this gives 34, then 1091, before the
        // extraParts hash is mixed in the same way.
        result = result + (result * 31 + minor);
        result = result + (result * 31 + patch);
        return result + (result * 31 + extraParts.hashCode());
    }

    @Override
    public String toString() {
        ArrayList<Integer> filtered = new ArrayList<>();
        for (int n : getNumbers()) {
            // Stops at the first -1 rather than skipping it, so {1, 2, -1, 4} prints as "1.2" and
            // a leading -1 gives "unknown".
            if (!(n != -1)) break;
            filtered.add(n);
        }

        return filtered.isEmpty() ? "unknown" :
                CollectionOps.joinToString(filtered, ".", null, null, 0, null, null, 62, null);
    }
}
