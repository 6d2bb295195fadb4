/*
 * An immutable pair of bounds, an optional SparseIntArray and a maxCount, checked when it is
 * built. The enabled flag is the only field that can change, and it starts false.
 */
package unnamed;

import android.util.SparseIntArray;

import javax.annotation.Nullable;

public class IndexRange {
    public final SparseIntArray buckets;
    public final int lowerBound;
    public final int upperBound;
    public final int maxCount;
    public boolean enabled;

    public IndexRange(int lowerBound, int upperBound, @Nullable SparseIntArray buckets) {
        // Delegates with minValue 0, maxValue Integer.MAX_VALUE and maxCount -1.
        this(lowerBound, upperBound, buckets, 0, Integer.MAX_VALUE, -1);
    }

    // minValue and maxValue are accepted but not stored
    public IndexRange(int lowerBound, int upperBound, @Nullable SparseIntArray buckets, int minValue, int maxValue, int maxCount) {
        // Requires 0 <= lowerBound <= upperBound, so the range (3, 3) is accepted and (5, 2) is
        // rejected.
        Preconditions3.checkArgument(lowerBound >= 0 && upperBound >= lowerBound);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.buckets = buckets;
        this.maxCount = maxCount;
    }
}
