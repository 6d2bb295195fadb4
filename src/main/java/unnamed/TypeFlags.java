/*
 * Holds an immutable set of type flags plus three optional bound TypeFlags, and getBoundFor picks
 * one bound by variance. The twelve-argument constructor uses a bit mask to swap chosen arguments
 * for defaults before it delegates to the ten-argument one; the shared constants and withFlexible
 * are built through it.
 */
package unnamed;

public final class TypeFlags {
    /**
     * Mask 1023 sets bits 0 to 9, so nullable, flexible and markedNullable become true, the other
     * flags false, and every bound null.
     */
    public static final TypeFlags EMPTY = new TypeFlags(false, false, false, false, false, null, false, null, null, false, 1023, null);
    /**
     * Mask 511 leaves bit 9 clear, so this matches EMPTY except that definitelyNotNull stays true.
     */
    public static final TypeFlags EMPTY_WITH_FLAG = new TypeFlags(false, false, false, false, false, null, false, null, null, true, 511, null);
    /**
     * Mask 988 sets bits 2 to 4 and 6 to 9: nullable and flexible stay false, markedNullable
     * becomes true, and with bit 5 clear all three bounds become EMPTY, which is non-null only
     * because it is declared above.
     */
    public static final TypeFlags FLAGGED_PARENT = new TypeFlags(false, false, false, false, false, TypeFlags.EMPTY, false, null, null, false, 988, null);
    public final boolean covariant;
    public final TypeFlags defaultBound;
    public final boolean definitelyNotNull;
    public final boolean flexible;
    public final TypeFlags inBound;
    public final boolean markedNullable;
    public final TypeFlags invariantBound;
    public final boolean contravariant;
    public final boolean nullable;
    public final boolean raw;

    public final boolean isNullable() {
        return this.nullable;
    }

    public final boolean isFlexible() {
        return this.flexible;
    }

    public final boolean isRaw() {
        return this.raw;
    }

    public final boolean isMarkedNullable() {
        return this.markedNullable;
    }

    public final boolean isDefinitelyNotNull() {
        return this.definitelyNotNull;
    }

    public TypeFlags(boolean nullable, boolean flexible, boolean raw, boolean covariant, boolean contravariant, TypeFlags defaultBound, boolean markedNullable, TypeFlags inBound, TypeFlags invariantBound, boolean definitelyNotNull) {
        this.nullable = nullable;
        this.flexible = flexible;
        this.raw = raw;
        this.covariant = covariant;
        this.contravariant = contravariant;
        this.defaultBound = defaultBound;
        this.markedNullable = markedNullable;
        this.inBound = inBound;
        this.invariantBound = invariantBound;
        this.definitelyNotNull = definitelyNotNull;
    }

    /**
     * A raw type asked for declaration-site projection returns itself. Otherwise IN_VARIANCE picks
     * inBound, INVARIANT picks invariantBound and any other value picks defaultBound, each falling
     * back to this when null: FLAGGED_PARENT with INVARIANT gives EMPTY, and EMPTY gives itself. A
     * null variance throws NullPointerException at the switch.
     */
    public final TypeFlags getBoundFor(fz2 effectiveVariance, boolean useDeclarationSiteProjection) {
        if (useDeclarationSiteProjection && this.raw) {
            return this;
        }
        switch (effectiveVariance) {
            case IN_VARIANCE:
                TypeFlags it = this.inBound;
                return it != null ? it : this;
            case INVARIANT:
                TypeFlags it2 = this.invariantBound;
                return it2 != null ? it2 : this;
            default:
                TypeFlags it3 = this.defaultBound;
                return it3 != null ? it3 : this;
        }
    }

    public final TypeFlags withFlexible() {
        // Mask 512 forces definitelyNotNull to false; flexible is set true, and every other field,
        // bounds included, is carried over.
        return new TypeFlags(this.nullable, true, this.raw, this.covariant, this.contravariant, this.defaultBound, this.markedNullable, this.inBound, this.invariantBound, false, 512, null);
    }

    // Each set bit of mask replaces the matching argument with its default value
    public TypeFlags(boolean nullable, boolean flexible, boolean raw, boolean covariant, boolean contravariant, TypeFlags defaultBound, boolean markedNullable, TypeFlags inBound, TypeFlags invariantBound, boolean definitelyNotNull, int mask, l62 marker) {
        // Bits 7 and 8 copy defaultBound into the bound instead of clearing it, or copy null if
        // bit 5 is also set; mask 128 alone makes inBound equal defaultBound.
        this((mask & 1) != 0 ? true : nullable, (mask & 2) != 0 ? true : flexible, (mask & 4) != 0 ? false : raw, (mask & 8) != 0 ? false : covariant, (mask & 16) != 0 ? false : contravariant, (mask & 32) != 0 ? null : defaultBound, (mask & 64) != 0 ? true : markedNullable, (mask & 128) != 0 ? (mask & 32) != 0 ? null : defaultBound : inBound, (mask & 256) != 0 ? (mask & 32) != 0 ? null : defaultBound : invariantBound, (mask & 512) != 0 ? false : definitelyNotNull);
    }
}
