package unnamed;

import android.util.Log;
import android.util.LruCache;

/**
 * LruCache backed store for values keyed by a string or by a class' simple name.
 */
@SuppressWarnings("unchecked")
public final class LruCacheManager implements ValueStore {

    public static final Companion Companion = new Companion();
    public static final String TAG = LruCacheManager.class.getSimpleName();

    /**
     * Cache that stores the values
     */
    public final LruCache<String, Object> cache;

    /**
     * maxSize counts entries, because LruCache's default sizeOf is 1 per entry; once full, the
     * least recently used value is evicted first.
     */
    public LruCacheManager(int maxSize) {
        cache = new LruCache<>(maxSize);
    }

    /**
     * Clear all cached values that are stored in the cache.
     */
    @Override
    public void clear() {
        cache.evictAll();
    }

    /**
     * Stores the given value for the given key.
     *
     * @param key Key for the value, used to retrieve it later.
     * @param value Value to be stored.
     */
    @Override
    public <T> void put(String key, T value) {
        // The message is built only when debug logging is enabled for TAG.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            String message = "Storing " + value + " into cache with key of" + key;
        }
        // Writes and removals lock on the cache object itself.
        synchronized (cache) {
            cache.put(key, value);
        }
    }

    /**
     * Removes current cached value for the given key.
     *
     * @param key Key for the value.
     */
    @Override
    public void remove(String key) {
        Object value;
        synchronized (cache) {
            value = cache.remove(key);
        }
        if (Log.isLoggable(TAG, Log.DEBUG) && value != null) {
            String message = "Evicting object with key of" + key;
        }
    }

    /**
     * Removes current cached value stored under the given class' simple name.
     *
     * @param clazz The class that was used to store the value.
     */
    @Override
    public <T> void removeByClass(Class<T> clazz) {
        // Uses the simple name, the same key set and get(Class) use, so classes with equal simple
        // names in different packages share one entry.
        remove(clazz.getSimpleName());
    }

    /**
     * Returns cached value for the given class.
     *
     * @param clazz The class that was used to store the value.
     */
    @Override
    public <T> T get(Class<T> clazz) {
        return get(clazz.getSimpleName());
    }

    /**
     * Stores the given value for the given class' simple name.
     *
     * @param value Value to be stored.
     */
    @Override
    public <T> void set(T value) {
        // Keyed by the runtime class, so a subclass instance is found by get(Subclass.class), not
        // by get of its declared supertype.
        put(value.getClass().getSimpleName(), value);
    }

    /**
     * Returns cached value for the given key.
     *
     * @param key Key for the value.
     */
    @Override
    public <T> T get(String key) {
        Object value = cache.get(key);
        // instanceof Object is false only for null, so a missing key returns null. The cast to T
        // is unchecked, so a wrong type surfaces where the caller uses the value.
        return !(value instanceof Object) ? null : (T) value;
    }

    public static final class Companion {
        public Companion() {}

        public final ValueStore create(int maxSize) {
            return new LruCacheManager(maxSize);
        }
    }
}
