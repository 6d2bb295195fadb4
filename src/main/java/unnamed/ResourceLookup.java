package unnamed;

/**
 * Encapsulates a lookup function for resources.
 */
public interface ResourceLookup {
    /**
     * Resources are keyed by integer id; hasResource lets callers check an id before asking for
     * its name or string.
     */
    boolean hasResource(int id);
    String getResourceName(int id);
    String getString(int id);
}
