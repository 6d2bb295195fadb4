package unnamed;

/**
 * Supplies a {@link ValueItem}.
 */
public interface ValueHolder3 {
    /** Returns the {@link ValueItem}. */
    ValueItem getValue();
}
