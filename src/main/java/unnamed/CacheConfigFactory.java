package unnamed;

import android.util.SparseIntArray;

/**
 * Builds the memory cache configuration. The single bucket exactly fills the minimum size.
 */
public class CacheConfigFactory {

    private static final int MEMORY_CACHE_MIN_SIZE = 81920; // 80kb
    private static final int MEMORY_CACHE_MAX_SIZE = 1048576; // 1MB

    /**
     * Creates the default configuration with five entries of 16384 bytes.
     */
    public static IndexRange createDefaultCache() {
        SparseIntArray imageCount = new SparseIntArray();
        imageCount.put(16384, 5); // 5 * 16kb = max 80kb
        return new IndexRange(
                MEMORY_CACHE_MIN_SIZE, MEMORY_CACHE_MAX_SIZE, imageCount);
    }
}
