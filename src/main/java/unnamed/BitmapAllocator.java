package unnamed;

import android.graphics.Bitmap;

/** A Bitmap allocator that creates minimally-sized bitmaps if a size is requested. */
public class BitmapAllocator implements BitmapSource {

  /** Creates a 1xN RGB_565 bitmap, N being half the given size rounded up. */
  @Override
  public Bitmap get(int size) {
    return Bitmap.createBitmap(1, (int) Math.ceil(size / 2.0), Bitmap.Config.RGB_565);
  }

  @Override
  public void release(Bitmap value) {
    // RGB_565 uses two bytes per pixel, so size 5 gives a 1x3 bitmap holding 6 bytes.
    Preconditions3.checkNotNull(value);
    value.recycle();
  }

  @Override
  public void onTrimMemory(MemoryTrimType trimType) {}
}
