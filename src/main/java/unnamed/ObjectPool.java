/*
 * Reuses objects by storing them in a KeyedPool keyed by getSize, alongside a HashSet that records
 * each object put into the pool. put stores an object only if the set did not already hold it, so
 * returning the same object twice stores it once. acquire and get take an object from the pool and
 * drop it from the set, and a null from the pool passes through unchanged.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

public abstract class ObjectPool<T> implements Pool<T> {

  public final Set<T> inUseSet = new HashSet<>();
  public final KeyedPool<T> pool = new KeyedPool<>();

  @Nullable
  @Override
  public T acquire() {
    return (T) removeFromInUseSet(pool.pollLast());
  }

  @Nullable
  @Override
  public T get(int size) {
    return removeFromInUseSet(pool.pollByKey(size));
  }

  @Override
  public void put(T t) {
    boolean added;
    // Only the set is guarded by the lock; the pool call after it runs outside the synchronized
    // block.
    synchronized (this) {
      added = inUseSet.add(t);
    }
    // Skipping an object the set already holds keeps the pool from storing it twice.
    if (added) {
      pool.addLastByKey(getSize(t), t);
    }
  }

  public final T removeFromInUseSet(@Nullable T obj) {
    if (obj != null) {
      synchronized (this) {
        inUseSet.remove(obj);
      }
    }
    return obj;
  }
}
