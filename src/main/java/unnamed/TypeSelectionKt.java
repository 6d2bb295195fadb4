/*
 * Chooses a flexibility mode from a set of candidates and builds the resulting ImageEntry.
 * selectFlexibility returns at once on FORCE_FLEXIBILITY and otherwise calls the generic
 * selectBound with NOT_NULL as low and NULLABLE as high.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TypeSelectionKt {
    public static final ImageEntry createTypeInfo(FlexibilityMode $this$createTypeInfo, AccessMode memberQualifierDefaultMutability, boolean isForBinding, boolean enhanced) {
        // The third argument is true only when enhanced is set and the mode is NOT_NULL.
        return enhanced && $this$createTypeInfo == FlexibilityMode.NOT_NULL ? new ImageEntry($this$createTypeInfo, memberQualifierDefaultMutability, true, isForBinding) : new ImageEntry($this$createTypeInfo, memberQualifierDefaultMutability, false, isForBinding);
    }

    /**
     * Picks one mode out of the candidates: with covariance the lower present bound or the excluded one,
     * otherwise the single remaining candidate.
     */
    public static final <T extends Object> T selectBound(Set<? extends T> select, T low, T high, T excluded, boolean isCovariance) {
        Intrinsics.checkNotNullParameter(select, "$this$select");
        Intrinsics.checkNotNullParameter(low, "low");
        Intrinsics.checkNotNullParameter(high, "high");
        if (isCovariance) {
            final T lower;
            // lower is the first bound present, checking low before high, or null when neither is
            // in the set.
            if (select.contains(low)) {
                lower = low;
            } else if (select.contains(high)) {
                lower = high;
            } else {
                lower = null;
            }
            // With low present and high excluded the result is null; otherwise a non-null excluded
            // value wins over lower. For example, {low, high} with excluded null gives low.
            if (Intrinsics.areEqual(lower, low) && Intrinsics.areEqual(excluded, high)) {
                return null;
            } else {
                return excluded == null ? lower : excluded;
            }
        } else {
            // Without covariance, the excluded mode is added to the candidates; only a single
            // agreed candidate is picked, otherwise null.
            if (excluded != null) {
                Set<T> set = new LinkedHashSet<T>(select);
                set.add(excluded);
                if (set != null) {
                    select = set;
                }
            }
            // For example, {NULLABLE} plus excluded NULLABLE stays one element and returns
            // NULLABLE. With excluded NOT_NULL it grows to two and returns null, and so does an
            // empty set with no excluded value.
            return select.size() == 1 ? select.iterator().next() : null;
        }
    }

    public static final FlexibilityMode selectFlexibility(Set<? extends FlexibilityMode> select, FlexibilityMode currentMode, boolean isCovariance) {
        Intrinsics.checkNotNullParameter(select, "$this$select");
        // currentMode serves as the excluded value. FORCE_FLEXIBILITY is returned without looking
        // at the set.
        return currentMode != FlexibilityMode.FORCE_FLEXIBILITY ? selectBound(select, FlexibilityMode.NOT_NULL, FlexibilityMode.NULLABLE, currentMode, isCovariance) : FlexibilityMode.FORCE_FLEXIBILITY;
    }
}
