/*
 * Frame cache that keeps nothing: caching, eviction and clearing have no effect, every frame
 * lookup returns null and hasFrame returns false, so each query misses.
 */
package unnamed;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

/**
 * {@link BitmapCache} that doesn't do any caching.
 */
public class NoOpBitmapFrameCache implements BitmapCache {
    /**
     * The given bitmap reference is neither stored nor closed here, so whoever passed it still has
     * to manage it.
     */
    @Override
    public void onCacheFrame(
            int frameNumber,
            CloseableReference<Bitmap> bitmapRef,
            int previewBitmapAlpha) {
    }

    @Override
    public void onEvictFrame(
            int frameNumber,
            CloseableReference<Bitmap> bitmapRef,
            int reason) {
    }

    @Override
    @Nullable
    public CloseableReference<Bitmap> getFrame(int frameNumber) {
        return null;
    }

    @Override
    public void clear() {
    }

    @Override
    @Nullable
    public CloseableReference<Bitmap> getFallbackFrame(int frameNumber, int minIndex, int maxIndex) {
        return null;
    }

    @Override
    public boolean hasFrame(int frameNumber) {
        return false;
    }

    @Override
    @Nullable
    public CloseableReference<Bitmap> getPreviousFrame(int frameNumber) {
        return null;
    }
}
