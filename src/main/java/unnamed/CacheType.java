/*
 * The two places a ShoppingDataStorage value can be kept.
 */
package unnamed;

/** Where ShoppingDataStorage keeps a value: in memory for the session, or on disk across launches. */
public enum CacheType {
    CACHE,
    DISK
}
