package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

/**
 * An LRU cache for {@link Resource}s.
 */
public class LruResourceCache extends BaseLruCache<CacheKey, Resource<?>>
    implements MemoryCache {
  public ResourceRemovedListener listener;

  public LruResourceCache(int size) {
    super(size);
  }

  @Override
  public void setResourceRemovedListener(ResourceRemovedListener listener) {
    this.listener = listener;
  }

  @Override
  public int getSize(Resource<?> item) {
    return item.getSize();
  }

  @Override
  public void onItemEvicted(CacheKey key, Resource<?> item) {
    // The listener is optional; without one, evicted resources are dropped without notice.
    if (listener != null) {
      listener.onResourceRemoved(item);
    }
  }

  @SuppressLint("InlinedApi")
  @Override
  public void trimMemory(int level) {
    // Higher levels are more severe. Levels below UI_HIDDEN leave the cache untouched.
    if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
      // Entering the list of cached background apps: evict the entire cache
      clearMemory();
    } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
      // The UI is hidden: trim the cache to half its maximum size
      trimToSize(getMaxSize() / 2);
    }
  }
}
