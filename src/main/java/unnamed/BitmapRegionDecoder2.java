/*
 * Declares three ways to decode a region of an encoded image into a bitmap held in a
 * CloseableReference; they differ only in whether a sample size and a color space are passed, and
 * the rectangle may be null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Rect;

import javax.annotation.Nullable;

public interface BitmapRegionDecoder2 {
    CloseableReference<Bitmap> decodeRegion(EncodedImage encodedImage, Bitmap.Config config, @Nullable Rect rect, @Nullable ColorSpace colorSpace);

    CloseableReference<Bitmap> decodeRegionSampled(EncodedImage encodedImage, Bitmap.Config config, @Nullable Rect rect, int inSampleSize, @Nullable ColorSpace colorSpace);

    CloseableReference<Bitmap> decodeRegionSimple(EncodedImage encodedImage, Bitmap.Config config, @Nullable Rect rect, int inSampleSize);
}
