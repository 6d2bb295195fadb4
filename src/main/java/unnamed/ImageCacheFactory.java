/*
 * Factory for a Context-based DrawableProvider and for pooled or unpooled BitmapCache instances
 * per Bitmap.Config. Each method may return null, and the interface is annotated not thread-safe.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public interface ImageCacheFactory {

  @Nullable
  DrawableProvider createImageCache(Context context);

  @Nullable
  BitmapCache createPooledBitmapCache(Bitmap.Config bitmapConfig);

  @Nullable
  BitmapCache createUnpooledBitmapCache(Bitmap.Config bitmapConfig);
}
