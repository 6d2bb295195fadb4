package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

/**
 * A thread-safe cache that keeps the total user-defined weight of its entries.
 * This class is thread-safe by wrapping underlying {@link LinkedHashMap} with "synchronized(this)".
 */
@ThreadSafe
public class SizedLruCache<K,V> {

  /**
   * This is an insertion-ordered LinkedHashMap. get does not reorder entries; only put moves a key
   * to the newest end.
   */
  @GuardedBy("this") public final LinkedHashMap<K,V> cacheMap = new LinkedHashMap<>();

  public final BufferSizeEstimator<V> weigher;

  @GuardedBy("this")
  public int totalWeight = 0;

  public SizedLruCache(BufferSizeEstimator<V> weigher) {
    this.weigher = weigher;
  }

  public synchronized boolean containsKey(final K key) {
    return cacheMap.containsKey(key);
  }

  @Nullable
  public synchronized V get(final K key) {
    return cacheMap.get(key);
  }

  /**
   * Gets the number of cache entries.
   */
  public synchronized int size() {
    return cacheMap.size();
  }

  /**
   * Gets the current cache weight.
   */
  public synchronized int weight() {
    return totalWeight;
  }

  @Nullable
  public synchronized K oldestKey() {
    // Returns the first key in iteration order, which is the one put least recently.
    return cacheMap.isEmpty()
            ? null
            : cacheMap.keySet().iterator().next();
  }

  public synchronized ArrayList<Map.Entry<K,V>> entriesMatching(@Nullable final KeyPredicate<K> predicate) {
    ArrayList<Map.Entry<K,V>> all = new ArrayList<>(cacheMap.entrySet().size());

    for (Map.Entry<K,V> entry : cacheMap.entrySet()) {
      // A null predicate matches every key.
      if(predicate != null && !predicate.apply(entry.getKey()))
        continue;
      all.add(entry);
    }

    return all;
  }

  public final int weightOf(final V value) {
    // Null values weigh 0 and never reach the weigher.
    return (value == null) ? 0: weigher.a(value);
  }

  /**
   * Puts the value into the cache.
   * @return the old value, if any. Null otherwise.
   */
  @Nullable
  public synchronized V put(final K key, final V value) {
    // Removing before re-adding moves an existing key to the newest position and keeps totalWeight
    // exact.
    final V prev = cacheMap.remove(key);
    totalWeight -= weightOf(prev);
    cacheMap.put(key, value);
    totalWeight += weightOf(value);
    return prev;
  }

  /**
   * Removes the specified key from the cache. Returns the value if it was present.
   */
  @Nullable
  public synchronized V remove(final K key) {
    final V oldValue = cacheMap.remove(key);
    totalWeight -= weightOf(oldValue);
    return oldValue;
  }

  /**
   * Removes all entries matching the specified key predicate.
   * Returns the list of removed values.
   */
  public synchronized ArrayList<V> removeMatching(@Nullable final KeyPredicate<K> predicate) {
    final ArrayList<V> removed = new ArrayList<>();

    Iterator<Map.Entry<K,V>> iterator = cacheMap.entrySet().iterator();
    while(iterator.hasNext()) {
      final Map.Entry<K,V> entry = iterator.next();
      if(predicate != null && !predicate.apply(entry.getKey()))
        continue;
      removed.add(entry.getValue());
      totalWeight -= weightOf(entry.getValue());
      // Removing through the iterator avoids ConcurrentModificationException while walking the
      // map.
      iterator.remove();
    }

    return removed;
  }
}
