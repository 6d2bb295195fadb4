package unnamed;

import javax.annotation.Nullable;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH;

    /**
     * Returns the higher of two Priority instances; a null one yields the other.
     */
    public static Priority higher(@Nullable Priority p1, @Nullable Priority p2) {
        if (p1 == null) {
            return p2;
        }
        if (p2 == null) {
            return p1;
        }
        // Compares by declaration order, LOW < MEDIUM < HIGH; with equal priorities p2 is
        // returned.
        return p1.ordinal() > p2.ordinal() ? p1 : p2;
    }
}
