/*
 * Builds an in-memory cache from UriFilter keys to pooled byte buffers, with each entry weighed by
 * its byte count, LRU eviction and parameters from paramsSupplier, and registers it with
 * cacheConsumer before returning it.
 */
package unnamed;

import com.facebook.common.memory.PooledByteBuffer;

public class BufferCacheFactory {
  public static CountingMemoryCache<UriFilter, PooledByteBuffer> create(
      Supplier<CacheKeyType> paramsSupplier, CacheConsumer cacheConsumer) {
    CountingMemoryCache<UriFilter, PooledByteBuffer> cache = new CountingMemoryCache<>(
        new BufferSizeEstimator<PooledByteBuffer>() {
          @Override
          public int estimate(PooledByteBuffer buffer) {
            return buffer.size();
          }
        },
        new LruEvictionPolicy(),
        paramsSupplier,
        null
        );
    cacheConsumer.register(cache);
    return cache;
  }
}
