/*
 * Holds a cache's size limit and its evictable and flushable flags, and compares them by value:
 * equals matches on all three fields, and hashCode mixes them so that equal configs hash alike.
 * DEFAULT has Integer.MAX_VALUE as its size and both flags true.
 */
package unnamed;

public class ImmutableCacheConfig
implements ImmutableConfig {
    public static final ImmutableConfig DEFAULT = ImmutableCacheConfig.create(Integer.MAX_VALUE, true, true);
    public int maxSize;
    public boolean evictable;
    public boolean flushable;

    public ImmutableCacheConfig(int maxSize, boolean evictable, boolean flushable) {
        this.maxSize = maxSize;
        this.evictable = evictable;
        this.flushable = flushable;
    }

    public static ImmutableConfig create(int maxSize, boolean evictable, boolean flushable) {
        return new ImmutableCacheConfig(maxSize, evictable, flushable);
    }

    @Override
    public boolean isEvictable() {
        return this.evictable;
    }

    @Override
    public boolean isFlushable() {
        return this.flushable;
    }

    @Override
    public int getMaxSize() {
        return this.maxSize;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(other instanceof ImmutableCacheConfig)) {
            return false;
        }
        ImmutableCacheConfig config = (ImmutableCacheConfig)other;
        if (this.maxSize != config.maxSize || this.evictable != config.evictable || this.flushable != config.flushable) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag flips a single high bit, 1<<22 for evictable and 1<<23 for flushable, and the
        // result is XORed with maxSize; for example, maxSize 10 with evictable true and flushable
        // false gives 10 ^ 4194304 = 4194314.
        return this.maxSize ^ (this.evictable ? 4194304 : 0) ^ (this.flushable ? 8388608 : 0);
    }
}
