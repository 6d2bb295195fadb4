/*
 * Sizes bitmaps for the inherited pooled decoder so that wide-gamut decodes without an F16
 * preferred config count as 8 bytes per pixel; every other decode uses the size of its own config.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import androidx.core.util.Pools;

import javax.annotation.concurrent.ThreadSafe;

/**
 * outColorSpace and ColorSpace need API 26.
 */
@TargetApi(26)
@ThreadSafe
public class WideGamutBitmapPool extends PooledBitmapDecoder {
  public WideGamutBitmapPool(
      BitmapSource bitmapSource, int maxCachedBytes, Pools.SynchronizedPool bitmapPool) {
    super(bitmapSource, maxCachedBytes, bitmapPool);
  }

  /**
   * Determines whether the provided bitmap options indicate a wide gamut bitmap whose preferred
   * config is not F16.
   */
  public static boolean isWideGamutBitmap(BitmapFactory.Options bitmapOptions) {
    ColorSpace outColorSpace = bitmapOptions.outColorSpace;
    return outColorSpace != null
        && outColorSpace.isWideGamut()
        && bitmapOptions.inPreferredConfig != Bitmap.Config.RGBA_F16;
  }

  @Override
  public int getBitmapSize(
      int width, int height, BitmapFactory.Options bitmapOptions) {
    // Example: a 100 x 50 wide-gamut decode with ARGB_8888 preferred counts as 40,000 bytes
    // instead of BitmapUtil's figure for that config.
    return isWideGamutBitmap(bitmapOptions)
        ? width * height * 8
        : BitmapUtil.getSizeInBytes(width, height, bitmapOptions.inPreferredConfig);
  }
}
