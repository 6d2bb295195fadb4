package unnamed;

/**
 * A resource interface that wraps a particular type so that it can be pooled and reused.
 *
 * @param <Z> The type of data returned by this resource.
 */
public interface Resource<Z> {

  /** Returns {@link Class<Z>} for this resource (for example, {@link android.graphics.Bitmap}). */
  Class<Z> getResourceClass();

  /** Returns the wrapped resource of type {@link Z}. */
  Z get();

  /** Returns the size in bytes to use for cache size calculations. */
  int getSize();

  /**
   * Cleans up and recycles internal resources.
   */
  void recycle();
}
