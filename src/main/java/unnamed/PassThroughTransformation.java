/*
 * Transformation that returns the resource unchanged and adds nothing to the disk cache key. A
 * single shared instance serves every T through getInstance, and the cast holds because no method
 * depends on T.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class PassThroughTransformation<T> implements Transformation2<T> {
  public static final Transformation2<?> instance = new PassThroughTransformation<>();

  @SuppressWarnings("unchecked")
  public static <T> PassThroughTransformation<T> getInstance() {
    return (PassThroughTransformation<T>) instance;
  }

  @Override
  public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }
}
