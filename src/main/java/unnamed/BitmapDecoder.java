/*
 * Contract for decoding an encoded image into a bitmap with given options and pixel config,
 * offered as full and sampled variants.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapDecoder {

    DecodedBitmap decodeFull(EncodedImage encodedImage, DecodeOptions options, Bitmap.Config config);

    DecodedBitmap decodeSampled(EncodedImage encodedImage, DecodeOptions options, Bitmap.Config config);

}
