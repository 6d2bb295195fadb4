/*
 * Three constants: a lower and an upper flexible value, and an inflexible one.
 */
package unnamed;

public enum Flexibility {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE
}
