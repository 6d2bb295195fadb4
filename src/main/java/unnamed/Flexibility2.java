/*
 * Three flexibility kinds in declaration order: inflexible, or a flexible type's upper or lower
 * bound.
 */
package unnamed;

public enum Flexibility2 {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND;

    Flexibility2() {
    }

}
