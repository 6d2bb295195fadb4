package com.obnolix.vsaa.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.decoder.DecodeException;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;

import java.io.InputStream;

/**
 * Fresco decoder for the onboarding media (MediaBindingFragment.loadImage): decodes the encoded
 * image with the platform decoder, sampled down by powers of two until neither side exceeds the
 * options' maxDimensionPx. Fresco's animated-image modules are not served, so an animated image
 * shows its first frame. (Kept out of package unnamed, whose Fresco library copies share the
 * names CloseableImage and CloseableStaticBitmap.)
 */
public final class CustomImageDecoder implements ImageDecoder {

    @Override
    public CloseableImage decode(EncodedImage encodedImage, int length, QualityInfo qualityInfo, ImageDecodeOptions options) {
        int width = encodedImage.getWidth();
        int height = encodedImage.getHeight();
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inPreferredConfig = options.bitmapConfig;
        decodeOptions.inSampleSize = 1;
        int max = options.maxDimensionPx;
        if (max > 0 && width > 0 && height > 0) {
            while (width / decodeOptions.inSampleSize > max || height / decodeOptions.inSampleSize > max) {
                decodeOptions.inSampleSize *= 2;
            }
        }
        InputStream input = encodedImage.getInputStream();
        if (input == null) {
            throw new DecodeException("No encoded data", encodedImage);
        }
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(input, null, decodeOptions);
        } catch (RuntimeException e) {
            throw new DecodeException("Image decode failed", e, encodedImage);
        }
        if (bitmap == null) {
            throw new DecodeException("Image decode failed", encodedImage);
        }
        return new CloseableStaticBitmap(bitmap, SimpleBitmapReleaser.getInstance(), qualityInfo,
                encodedImage.getRotationAngle(), encodedImage.getExifOrientation());
    }
}
