/*
 * Holds an animated image source with optional bitmap references and image info, built from the
 * source alone or by copying a builder's values. Both constructors require the source. The bitmap
 * references stay in the holder until releaseBitmaps passes them to CloseableReference and drops
 * them.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

import javax.annotation.Nullable;

public class ImageBitmapHolder {
    public final AnimatedImage source;
    @Nullable
    public CloseableReference<Bitmap> bitmapRef;
    @Nullable
    public List<CloseableReference<Bitmap>> bitmapRefs;
    @Nullable
    public ImageInfo imageInfo;

    public ImageBitmapHolder(final AnimatedImage source) {
        Preconditions.g(source);
        this.source = source;
    }

    public ImageBitmapHolder(final ResultBuilder resultBuilder) {
        final AnimatedImage source = resultBuilder.getConfig();
        Preconditions.g(source);
        this.source = source;
        resultBuilder.getFrameIndex();
        this.bitmapRef = resultBuilder.getBitmapRef();
        this.bitmapRefs = resultBuilder.getBitmapRefs();
        // imageInfo is filled from the builder's getResizeOptions value.
        this.imageInfo = resultBuilder.getResizeOptions();
    }

    public static ImageBitmapHolder of(final AnimatedImage source) {
        return new ImageBitmapHolder(source);
    }

    public static ResultBuilder newBuilder(final AnimatedImage source) {
        return new ResultBuilder(source);
    }

    /**
     * Synchronized, and each field is nulled right after being passed on, so a repeated call
     * passes null instead of the same references.
     */
    public synchronized void releaseBitmaps() {
        CloseableReference.r(this.bitmapRef);
        this.bitmapRef = null;
        CloseableReference.s(this.bitmapRefs);
        this.bitmapRefs = null;
    }

    @Nullable
    public ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    public AnimatedImage getSource() {
        return this.source;
    }
}
