/*
 * Wraps a resource in a pooled holder whose recycling waits until it is unlocked. obtain takes a
 * holder from the thread-safe pool already locked; recycle while locked only marks it, and unlock
 * then performs the pending recycle, which recycles the inner resource and returns the holder to
 * the pool.
 */
package unnamed;

import androidx.core.util.Pools;

/**
 * A pooled wrapper around another resource that defers recycling it while it is locked.
 *
 * @param <Z> The type of data returned by the wrapped resource.
 */
public final class LockedResource<Z> implements Resource<Z>, FactoryPools.Poolable {
  public static final Pools.Pool<LockedResource<?>> POOL =
      FactoryPools.threadSafe(
          20,
          new FactoryPools.Factory<LockedResource<?>>() {
            @Override
            public LockedResource<?> create() {
              return new LockedResource<>();
            }
          });
  public final StateVerifier stateVerifier = StateVerifier.newInstance();
  public Resource<Z> resource;
  public boolean isLocked;
  public boolean isRecycled;

  @SuppressWarnings("unchecked")
  public static <Z> LockedResource<Z> obtain(Resource<Z> resource) {
    LockedResource<Z> result = (LockedResource<Z>) POOL.acquire();
    result.init(resource);
    return result;
  }

  public final void init(Resource<Z> resource) {
    isRecycled = false;
    isLocked = true;
    this.resource = resource;
  }

  public final void release() {
    // Drops the inner reference before pooling so the reused holder does not keep it alive.
    resource = null;
    POOL.release(this);
  }

  public synchronized void unlock() {
    stateVerifier.throwIfRecycled();

    // A second unlock throws, since the first call already cleared isLocked.
    if (!isLocked) {
      throw new IllegalStateException("Already unlocked");
    }
    isLocked = false;
    if (isRecycled) {
      recycle();
    }
  }

  @Override
  public Class<Z> getResourceClass() {
    return resource.getResourceClass();
  }

  @Override
  public Z get() {
    return resource.get();
  }

  @Override
  public int getSize() {
    return resource.getSize();
  }

  @Override
  public synchronized void recycle() {
    stateVerifier.throwIfRecycled();
    isRecycled = true;
    // While locked, only the flag is set; the inner resource stays usable until unlock.
    if (!isLocked) {
      resource.recycle();
      release();
    }
  }

  @Override
  public StateVerifier getVerifier() {
    return stateVerifier;
  }
}
