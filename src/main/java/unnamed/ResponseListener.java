/*
 * Receives responses keyed by cache key, and notices that a request finished for a callback.
 */
package unnamed;

public interface ResponseListener {
    void onResponse(CacheKey cacheKey, Response5<?> response);

    void onRequestCompleted(Callback2 callback, CacheKey cacheKey);
}
