/*
 * Pools reusable Bitmaps on top of the image pipeline's BasePool by overriding its size,
 * allocation, measuring, reuse-check and free hooks. A requested size is used unchanged, and new
 * bitmaps are one pixel wide in RGB_565. A bitmap can be pooled again only while it is mutable and
 * not recycled. Bitmaps returned by l are erased to transparent.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import com.facebook.imagepipeline.memory.BasePool;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Maintains a cache of available bitmaps ready for reuse.
 */
@ThreadSafe
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BitmapPool extends BasePool<Bitmap> implements BitmapSource {

    public BitmapPool(final CacheConsumer memoryTrimmableRegistry,
                      final IndexRange poolStatsTracker,
                      final PoolParams poolParams,
                      final boolean isImmediateFree) {
        super(memoryTrimmableRegistry, poolStatsTracker, poolParams, isImmediateFree);
        // initialize() runs after super so the pool starts up only once this subclass's overrides
        // are in place.
        initialize();
    }

    @Override
    public int i(final int requestSize) {
        return requestSize;
    }

    @Override
    public int k(final int requestSize) {
        return requestSize;
    }

    @Override
    public Bitmap a(final int size) {
        // RGB_565 uses 2 bytes per pixel, so a height of size/2 rounded up covers the request;
        // size 9 gives height 5, which is 10 bytes.
        return Bitmap.createBitmap(1, (int) Math.ceil(size / 2d), Bitmap.Config.RGB_565);
    }

    @Override
    public int j(final Bitmap value) {
        Preconditions3.checkNotNull(value);
        // Reports the memory actually behind the bitmap, which can be larger than width × height ×
        // 2.
        return value.getAllocationByteCount();
    }

    @Override
    public boolean p(final Bitmap value) {
        Preconditions3.checkNotNull(value);
        // Only bitmaps that are still mutable and not recycled count as reusable.
        return !value.isRecycled() && value.isMutable();
    }

    @Override
    public void f(final Bitmap value) {
        Preconditions3.checkNotNull(value);
        value.recycle();
    }

    @Nullable
    @Override
    public Bitmap l(PoolValue<Bitmap> source) {
        Bitmap result = super.l(source);
        if (result != null) {
            // Clears pixels left by the previous user; a null result from the superclass is passed
            // through unchanged.
            result.eraseColor(Color.TRANSPARENT);
        }
        return result;
    }
}
