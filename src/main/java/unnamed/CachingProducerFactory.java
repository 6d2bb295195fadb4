/*
 * Wraps an encoded-image memory cache so its hit, miss and put events reach the stats tracker. The
 * cache is registered with the tracker first. An anonymous tracker forwards each event by key, and
 * the returned instrumented cache pairs the cache with that tracker.
 */
package unnamed;

import com.facebook.common.memory.PooledByteBuffer;

public class CachingProducerFactory {
    public static InstrumentedMemoryCache<CacheKey, PooledByteBuffer> createCachingProducer(MemoryCache<CacheKey, PooledByteBuffer> memoryCache, ImageCacheStatsTracker statsTracker) {
        statsTracker.registerEncodedMemoryCache(memoryCache);
        // Each callback forwards its key unchanged to the matching memory-cache method of
        // statsTracker.
        MemoryCacheTracker cacheTracker = new MemoryCacheTracker<CacheKey>() {
            @Override
            public void onCacheHit(CacheKey cacheKey) {
                statsTracker.onMemoryCacheHit(cacheKey);
            }

            @Override
            public void onCacheMiss(CacheKey cacheKey) {
                statsTracker.onMemoryCacheMiss(cacheKey);
            }

            @Override
            public void onCachePut(CacheKey cacheKey) {
                statsTracker.onMemoryCachePut(cacheKey);
            }
        };
        return new InstrumentedMemoryCache<>(memoryCache, cacheTracker);
    }
}
