/*
 * Reference-counted cache of closeable values. allEntries holds every live entry, and
 * exclusiveEntries holds the subset no client uses; trimming evicts only from that subset. Each
 * reference from wrapEntry raises an entry's usageCount. Closing it runs releaseEntry, which
 * lowers the count, returns an unused entry to exclusiveEntries, and closes the cache's own
 * reference once the entry is orphaned and unused. Bookkeeping happens under the instance lock,
 * while closing values and calling eviction listeners happen after the lock is released. Limits
 * come from paramsSupplier and are refreshed at most once per paramsUpdateIntervalMs.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.WeakHashMap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

/**
 * An in-memory store with counting semantics for clients.
 */
@ThreadSafe
public class CountingMemoryCache<K, V>
        implements KeyValueCache<K, V>, Trimmable {

    /**
     * Entries with usageCount 0 that are not orphaned. Weights come from valueSizer, and oldestKey
     * picks the next entry to evict.
     */
    @GuardedBy("this")
    public final SizedLruCache<K, CacheEntry<K, V>> exclusiveEntries;
    /**
     * Every live entry, in use or not. getEntriesToEvict and removeExclusive remove from both
     * maps, so exclusiveEntries stays a subset.
     */
    @GuardedBy("this")
    public final SizedLruCache<K, CacheEntry<K, V>> allEntries;
    public final BufferSizeEstimator<V> valueSizer;
    public final KeyValueCache.TrimStrategy trimStrategy;
    public final Supplier<CacheKeyType> paramsSupplier;
    /**
     * Current limits, replaced by refreshParams.
     */
    @GuardedBy("this")
    public CacheKeyType cacheParams;
    @GuardedBy("this")
    public long lastCacheParamsUpdateTime;
    public final @Nullable EvictionListener<K> evictionListener;

    public CountingMemoryCache(
            BufferSizeEstimator<V> valueSizer,
            KeyValueCache.TrimStrategy trimStrategy,
            Supplier<CacheKeyType> paramsSupplier,
            @Nullable EvictionListener<K> listener) {
        new WeakHashMap<>();
        this.valueSizer = valueSizer;
        // Both maps measure an entry by the size of its value, so their weights can be subtracted
        // in getExclusiveSizeBytes.
        this.exclusiveEntries = new SizedLruCache<>(wrapValueSizer(valueSizer));
        this.allEntries = new SizedLruCache<>(wrapValueSizer(valueSizer));
        this.trimStrategy = trimStrategy;
        this.paramsSupplier = paramsSupplier;
        this.cacheParams = this.paramsSupplier.get();
        this.lastCacheParamsUpdateTime = SystemClock.uptimeMillis();
        this.evictionListener = listener;
    }

    @Nullable
    public final synchronized ArrayList<CacheEntry<K, V>> getEntriesToEvict(int maxCount, int maxSizeInBytes) {
        // Negative limits are clamped to 0, which means evicting every exclusive entry.
        maxCount = Math.max(maxCount, 0);
        maxSizeInBytes = Math.max(maxSizeInBytes, 0);

        // fast path without array allocation if no eviction is necessary
        if (exclusiveEntries.count() <= maxCount && exclusiveEntries.weight() <= maxSizeInBytes) {
            return null;
        }

        ArrayList<CacheEntry<K, V>> entriesToEvict = new ArrayList<>();
        // Oldest entries go first until both limits hold. For example, weights 10, 20 and 30,
        // oldest first, with maxSizeInBytes 40 evict the 10 and the 20, leaving weight 30.
        while (exclusiveEntries.count() > maxCount || exclusiveEntries.weight() > maxSizeInBytes) {
            K key = exclusiveEntries.oldestKey();
            exclusiveEntries.remove(key);
            // Removing from allEntries too makes the entry unreachable for get. Callers orphan and
            // release the returned entries.
            entriesToEvict.add(allEntries.remove(key));
        }

        return entriesToEvict;
    }

    // Wraps a size estimator for cached values into one for cache entries
    public final BufferSizeEstimator<CacheEntry<K, V>> wrapValueSizer(
            final BufferSizeEstimator<V> valueSizer) {
        return new BufferSizeEstimator<CacheEntry<K, V>>() {
            @Override
            public int sizeOf(CacheEntry<K, V> entry) {
                return valueSizer.sizeOf(entry.value.get());
            }
        };
    }

    @Override
    public void remove(K key) {
        Preconditions.checkNotNull(key);

        synchronized (this) {
            CacheEntry<K, V> oldEntry = exclusiveEntries.remove(key);
            if (oldEntry != null) {
                exclusiveEntries.put(key, oldEntry);
            }
        }
    }

    @Override
    public CloseableReference<V> cache(K key, CloseableReference<V> valueRef) {
        return cacheInternal(key, valueRef, evictionListener);
    }

    @Override
    public synchronized boolean containsMatching(KeyPredicate<K> keyPredicate) {
        // Only allEntries is checked, so entries in use by clients count as matches.
        return !allEntries.entriesMatching(keyPredicate).isEmpty();
    }

    @Override
    public int removeMatching(KeyPredicate<K> keyPredicate) {
        ArrayList<CacheEntry<K, V>> removedFromExclusive;
        ArrayList<CacheEntry<K, V>> removedFromAll;

        synchronized (this) {
            // Matching entries leave both maps and are orphaned under the lock. Values with no
            // clients are closed at once, and the rest are closed when their last client reference
            // is closed.
            removedFromExclusive = exclusiveEntries.removeMatching(keyPredicate);
            removedFromAll = allEntries.removeMatching(keyPredicate);
            markAllOrphaned(removedFromAll);
        }
        releaseAll(removedFromAll);
        // Only entries that were in exclusiveEntries get a listener call here.
        notifyEvictions(removedFromExclusive);
        refreshParams();
        trimToBounds();

        // The count includes matching entries still in use by clients.
        return removedFromAll.size();
    }

    @Override
    public void trim(MemoryTrimType memoryTrimType) {
        final double trimRatio = trimStrategy.getTrimRatio(memoryTrimType);
        ArrayList<CacheEntry<K, V>> removed;
        synchronized (this) {
            // Example: total weight 1000 and trimRatio 0.25 give a target of 750. With 600 bytes
            // held by clients, exclusiveEntries is cut to at most 150 bytes, with no count limit.
            int targetCacheSize = (int) (allEntries.weight() * (1 - trimRatio));
            int targetEvictionQueueSize = Math.max(0, targetCacheSize - getExclusiveSizeBytes());
            removed = getEntriesToEvict(Integer.MAX_VALUE, targetEvictionQueueSize);
            markAllOrphaned(removed);
        }
        releaseAll(removed);
        notifyEvictions(removed);
        refreshParams();
        trimToBounds(); // remove exclusive items until we are under limit
    }

    @Nullable
    public CloseableReference<V> cacheInternal(
            K key,
            CloseableReference<V> valueRef,
            @Nullable EvictionListener<K> evictionListener) {
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(valueRef);

        // Limits are refreshed before canCacheValue checks the new value against them.
        refreshParams();

        CacheEntry<K, V> oldExclusive;
        CloseableReference<V> oldRefToClose = null;
        CloseableReference<V> clientRef = null;
        synchronized (this) {
            // remove the old item (if any) as it is stale now
            oldExclusive = exclusiveEntries.remove(key);
            // Any old value under the key is orphaned. The cache closes its own reference now only
            // if no client still holds it; otherwise releaseEntry closes it later.
            CacheEntry<K, V> oldEntry = allEntries.remove(key);
            if (oldEntry != null) {
                markOrphaned(oldEntry);
                oldRefToClose = getReleasableValue(oldEntry);
            }

            // When the value is rejected, the old entry is still removed and null is returned.
            if (canCacheValue(valueRef.get())) {
                CacheEntry<K, V> newEntry = CacheEntry.create(key, valueRef, evictionListener);
                allEntries.put(key, newEntry);
                // The new entry starts in use by the caller, so it enters exclusiveEntries only
                // after that reference is closed.
                clientRef = wrapEntry(newEntry);
            }
        }

        // Close the unused reference
        CloseableReference.closeSafely(oldRefToClose);

        // Notify exclusively owned cache entry was replaced
        notifyExited(oldExclusive);

        trimToBounds();

        return clientRef;
    }

    @Override
    @Nullable
    public CloseableReference<V> get(K key) {
        Preconditions.checkNotNull(key);

        CacheEntry<K, V> oldExclusive;
        CloseableReference<V> clientRef = null;
        synchronized (this) {
            // A hit leaves exclusiveEntries because a client now uses it, and the listener hears
            // of this with wasEvicted false.
            oldExclusive = exclusiveEntries.remove(key);
            CacheEntry<K, V> entry = allEntries.get(key);
            if (entry != null) {
                clientRef = wrapEntry(entry);
            }
        }

        // Notify cache entry was removed from exclusive entries and is reused
        notifyExited(oldExclusive);

        refreshParams();
        trimToBounds(); // the MRU item may have been removed in exclusiveEntries

        return clientRef;
    }

    /**
     * A value is accepted only if it fits maxEntrySize and adding it keeps client-held entries
     * within both limits. For example, with maxCacheSize 100, 70 bytes held and a 40-byte value,
     * the check 70 <= 60 fails.
     */
    public final synchronized boolean canCacheValue(V value) {
        int valueSize = valueSizer.sizeOf(value);
        return valueSize <= cacheParams.maxEntrySize
                && getExclusiveEntryCount() <= cacheParams.maxCacheEntries - 1
                && getExclusiveSizeBytes() <= cacheParams.maxCacheSize - valueSize;
    }

    public synchronized boolean containsKey(K key) {
        return allEntries.containsKey(key);
    }

    public final synchronized void decrementUsage(CacheEntry<K, V> entry) {
        Preconditions.checkNotNull(entry);
        Preconditions.checkState(entry.usageCount > 0);
        entry.usageCount--;
    }

    /**
     * Counts entries in allEntries that are absent from exclusiveEntries, which are the ones
     * clients hold.
     */
    public synchronized int getExclusiveEntryCount() {
        return allEntries.count() - exclusiveEntries.count();
    }

    public synchronized int getExclusiveSizeBytes() {
        return allEntries.weight() - exclusiveEntries.weight();
    }

    public final synchronized void incrementUsage(CacheEntry<K, V> entry) {
        Preconditions.checkNotNull(entry);
        // An orphaned entry can no longer be handed out to new clients.
        Preconditions.checkState(!entry.orphaned);
        entry.usageCount++;
    }

    public final synchronized void markOrphaned(CacheEntry<K, V> entry) {
        Preconditions.checkNotNull(entry);
        // Orphaning twice fails the state check, so each entry is orphaned once, when it leaves
        // allEntries.
        Preconditions.checkState(!entry.orphaned);
        entry.orphaned = true;
    }

    public final synchronized void markAllOrphaned(@Nullable ArrayList<CacheEntry<K, V>> entries) {
        if (entries != null) {
            for (CacheEntry<K, V> entry : entries) {
                markOrphaned(entry);
            }
        }
    }

    public final synchronized boolean moveToExclusive(CacheEntry<K, V> entry) {
        // Only an entry still in allEntries with no client references may become evictable.
        if (entry.orphaned || entry.usageCount != 0) {
            return false;
        } else {
            exclusiveEntries.put(entry.key, entry);
            return true;
        }
    }

    public final void releaseAll(@Nullable ArrayList<CacheEntry<K, V>> entriesToFree) {
        if (entriesToFree != null) {
            for (CacheEntry<K, V> entry : entriesToFree) {
                CloseableReference.closeSafely(getReleasableValue(entry));
            }
        }
    }

    public final void trimToBounds() {
        ArrayList<CacheEntry<K, V>> entriesToEvict;
        synchronized (this) {
            // Example: maxEvictionQueueEntries 10, maxCacheEntries 50 and 45 client-held entries
            // give maxCount = min(10, 5) = 5 evictable entries.
            int maxCount = Math.min(
                    cacheParams.maxEvictionQueueEntries,
                    cacheParams.maxCacheEntries - getExclusiveEntryCount());
            int maxSize = Math.min(
                    cacheParams.maxEvictionQueueSize,
                    cacheParams.maxCacheSize - getExclusiveSizeBytes());
            entriesToEvict = getEntriesToEvict(maxCount, maxSize);
            // Evicted entries are orphaned inside the lock so that getReleasableValue returns
            // their references for releaseAll to close. They have usageCount 0, because only such
            // entries sit in exclusiveEntries.
            markAllOrphaned(entriesToEvict);
        }
        releaseAll(entriesToEvict);
        notifyEvictions(entriesToEvict);
    }

    public final void notifyEvictions(@Nullable ArrayList<CacheEntry<K, V>> oldEntries) {
        if (oldEntries != null) {
            for (CacheEntry<K, V> oldEntry : oldEntries) {
                notifyExited(oldEntry);
            }
        }
    }

    public final synchronized void refreshParams() {
        // uptimeMillis is monotonic, so wall-clock changes do not affect the interval check.
        // Between refreshes the supplier is not called.
        if (lastCacheParamsUpdateTime + cacheParams.paramsUpdateIntervalMs > SystemClock.uptimeMillis()) {
            return;
        }
        lastCacheParamsUpdateTime = SystemClock.uptimeMillis();
        CacheKeyType cacheParams = paramsSupplier.get();
        this.cacheParams = cacheParams;
    }

    public final synchronized CloseableReference<V> wrapEntry(final CacheEntry<K, V> entry) {
        incrementUsage(entry);
        // Closing the returned reference runs releaseEntry for this entry, which keeps usageCount
        // balanced.
        return CloseableReference.of(entry.value.get(), new ResourceReleaser<V>() {
            @Override
            public void release(V value) {
                CountingMemoryCache.releaseFromCloseable(CountingMemoryCache.this, entry);
            }
        });
    }

    @Nullable
    public final synchronized CloseableReference<V> getReleasableValue(CacheEntry<K, V> entry) {
        Preconditions.checkNotNull(entry);
        // The cache's own reference is handed out for closing only when the entry is orphaned and
        // has no client references left.
        return (entry.orphaned && entry.usageCount == 0) ? entry.value : null;
    }

    public static void releaseFromCloseable(CountingMemoryCache cache, CacheEntry entry) {
        cache.releaseEntry(entry);
    }

    public final void releaseEntry(CacheEntry<K, V> entry) {
        Preconditions.checkNotNull(entry);

        final boolean movedToExclusive;
        CloseableReference<V> clientRef;
        synchronized (this) {
            // Bookkeeping stays under the lock, while closing the value, the listener call and
            // trimming run outside it.
            decrementUsage(entry);
            movedToExclusive = moveToExclusive(entry);
            clientRef = getReleasableValue(entry);
        }

        CloseableReference.closeSafely(clientRef);
        notifyEvicted(movedToExclusive ? entry : null);
        refreshParams();
        trimToBounds();
    }

    /**
     * notifyEvicted reports wasEvicted true and notifyExited reports false. Both skip null entries
     * and entries without a listener.
     */
    public static <K, V> void notifyEvicted(@Nullable CacheEntry<K, V> entry) {
        if (entry != null) {
            if (entry.evictionListener != null) {
                entry.evictionListener.onEvicted(entry.key, true);
            }
        }
    }

    public static <K, V> void notifyExited(@Nullable CacheEntry<K, V> entry) {
        if (entry != null) {
            if (entry.evictionListener != null) {
                entry.evictionListener.onEvicted(entry.key, false);
            }
        }
    }

    public interface EvictionListener<K> {

        /**
         * Invoked when an entry leaves the exclusive queue.
         *
         * @param key the cache key for the entry
         * @param wasEvicted true if the entry was truly evicted, false if it was just exited and
         * still exists
         */
        void onEvicted(K key, boolean wasEvicted);
    }

    @Nullable
    public CloseableReference<V> removeExclusive(K key) {
        Preconditions.checkNotNull(key);

        CacheEntry<K, V> oldCachedEntry;
        CloseableReference<V> value;
        boolean removed = false;
        synchronized (this) {
            // Only an entry no client holds can be taken. Its reference goes to the caller rather
            // than being closed or orphaned here.
            oldCachedEntry = exclusiveEntries.remove(key);
            if (oldCachedEntry != null) {
                CacheEntry<K, V> oldEntry = allEntries.remove(key);
                Preconditions.checkNotNull(oldEntry);
                // An entry found in exclusiveEntries must also be in allEntries with no users. A
                // failure here means the two maps disagree.
                Preconditions.checkState(oldEntry.usageCount == 0);
                value = oldEntry.value;
                removed = true;
            } else {
                value = null;
            }
        }
        if (removed) {
            notifyExited(oldCachedEntry);
        }

        return value;
    }

    /** Cache entry. */
    public static class CacheEntry<K, V> {
        public final K key;
        public final CloseableReference<V> value;

        // Set once the entry is no longer available to new clients; existing clients may still
        // hold references to the value.
        public boolean orphaned;

        // Number of client references currently handed out for this entry.
        public int usageCount;

        public final @Nullable EvictionListener<K> evictionListener;

        public CacheEntry(K key, CloseableReference<V> value, @Nullable EvictionListener<K> listener) {
            Preconditions.checkNotNull(key);
            this.key = key;
            // The entry keeps the result of cloneOrNull on the given reference, and checkNotNull
            // fails if that result is null.
            this.value = Preconditions.checkNotNull(CloseableReference.cloneOrNull(value));
            this.usageCount = 0;
            this.orphaned = false;
            this.evictionListener = listener;
        }

        public static <K, V> CacheEntry<K, V> create(
                K key,
                CloseableReference<V> value,
                @Nullable EvictionListener<K> listener) {
            return new CacheEntry<>(key, value, listener);
        }
    }
}
