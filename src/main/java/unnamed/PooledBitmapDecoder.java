/*
 * Decodes encoded images, whole or a rectangular region, into bitmaps that reuse memory from a
 * bitmap pool, returned in closeable references that release to that pool. Each public decode
 * builds options from a bounds-only pass in createDecodeOptions, then calls
 * decodeFromStreamWithPool. On a runtime failure with a preferred config other than ARGB_8888, it
 * retries once with ARGB_8888. decodeFromStreamWithPool takes a pooled bitmap sized by the
 * subclass's getBitmapSize and borrows a 16 KB scratch buffer. When the platform rejects the
 * options, it falls back to a plain unpooled decode.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.os.Build;

import androidx.core.util.Pools;

import com.facebook.imagepipeline.platform.PreverificationHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
@TargetApi(11)
public abstract class PooledBitmapDecoder implements BitmapRegionDecoder2 {
   public static final Class<?> TAG = PooledBitmapDecoder.class;
   // JPEG end-of-image marker, appended to incomplete images
   public static final byte[] JPEG_EOI_MARKER = new byte[]{-1, -39};
   public final BitmapSource bitmapPool;
   /**
    * Holds scratch buffers for inTempStorage in a synchronized pool so concurrent decodes can
    * borrow them.
    */
   public final Pools.SynchronizedPool<ByteBuffer> decodeBufferPool;
   @Nullable
   public final PreverificationHelper preverificationHelper;

   public PooledBitmapDecoder(BitmapSource bitmapPool, int bufferCount, Pools.SynchronizedPool bufferPool) {
      boolean supportsPreverification;
      if (Build.VERSION.SDK_INT >= 26) {
         supportsPreverification = true;
      } else {
         supportsPreverification = false;
      }

      PreverificationHelper helper;
      if (supportsPreverification) {
         helper = new PreverificationHelper();
      } else {
         helper = null;
      }

      this.preverificationHelper = helper;
      this.bitmapPool = bitmapPool;
      this.decodeBufferPool = bufferPool;
      int index = 0;

      // Preallocates bufferCount buffers of 16 KB each. A decode that finds the pool empty
      // allocates its own buffer.
      while(index < bufferCount) {
         this.decodeBufferPool.release(ByteBuffer.allocate(16384));
         ++index;
      }
   }

   @Override
   public CloseableReference<Bitmap> decodeRegionSimple(EncodedImage encodedImage, Bitmap.Config config, @Nullable Rect region, int length) {
      return this.decodeRegionSampled(encodedImage, config, region, length, (ColorSpace)null);
   }

   @Override
   public CloseableReference<Bitmap> decodeRegionSampled(EncodedImage encodedImage, Bitmap.Config config, @Nullable Rect region, int length, @Nullable ColorSpace colorSpace) {
      boolean isComplete;
      // When this check fails, the JPEG end-of-image marker is appended after the data so a
      // partial image can still be decoded.
      if (encodedImage.z(length)) {
         isComplete = true;
      } else {
         isComplete = false;
      }

      BitmapFactory.Options options = createDecodeOptions(encodedImage, config);
      InputStream stream = encodedImage.u();
      Preconditions3.checkNotNull(stream);
      InputStream limitedStream = stream;
      // The stream is wrapped with length only when the image's x() value exceeds it; otherwise it
      // is used as is.
      if (encodedImage.x() > length) {
         limitedStream = new LimitedInputStream(stream, length);
      }

      stream = limitedStream;
      if (!isComplete) {
         stream = new TailAppendingInputStream(limitedStream, JPEG_EOI_MARKER);
      }

      // The retry below re-enters this method with ARGB_8888, where this flag is false. So there
      // is at most one retry, and a second failure propagates.
      boolean canRetryWithArgb;
      if (options.inPreferredConfig != Bitmap.Config.ARGB_8888) {
         canRetryWithArgb = true;
      } else {
         canRetryWithArgb = false;
      }

      try {
         return this.decodeFromStreamWithPool(stream, options, region, colorSpace);
      } catch (RuntimeException e) {
         if (!canRetryWithArgb) {
            throw e;
         }

         return this.decodeRegionSampled(encodedImage, Bitmap.Config.ARGB_8888, region, length, colorSpace);
      }
   }

   @Override
   public CloseableReference<Bitmap> decodeRegion(EncodedImage encodedImage, Bitmap.Config config, @Nullable Rect region, @Nullable ColorSpace colorSpace) {
      // Works like decodeRegionSampled but with no length wrapping and no end marker.
      BitmapFactory.Options options = createDecodeOptions(encodedImage, config);
      boolean canRetryWithArgb;
      if (options.inPreferredConfig != Bitmap.Config.ARGB_8888) {
         canRetryWithArgb = true;
      } else {
         canRetryWithArgb = false;
      }

      try {
         return this.decodeFromStreamWithPool(encodedImage.u(), options, region, colorSpace);
      } catch (RuntimeException e) {
         if (!canRetryWithArgb) {
            throw e;
         }

         return this.decodeRegion(encodedImage, Bitmap.Config.ARGB_8888, region, colorSpace);
      }
   }

   public static BitmapFactory.Options createDecodeOptions(EncodedImage encodedImage, Bitmap.Config config) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = encodedImage.w();
      // The first pass reads only the image's dimensions. A value of -1 for either means the
      // header could not be parsed, which is reported as IllegalArgumentException.
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeStream(encodedImage.u(), (Rect)null, options);
      if (options.outWidth != -1 && options.outHeight != -1) {
         options.inJustDecodeBounds = false;
         options.inDither = true;
         options.inPreferredConfig = config;
         options.inMutable = true;
         return options;
      } else {
         throw new IllegalArgumentException();
      }
   }

   public final CloseableReference<Bitmap> decodeFromStreamWithPool(InputStream stream, BitmapFactory.Options options, @Nullable Rect region, @Nullable ColorSpace colorSpace) {
      Preconditions3.checkNotNull(stream);
      int targetWidth = options.outWidth;
      int targetHeight = options.outHeight;
      // The target is the region's size after sampling; for example, an 800x600 region with
      // inSampleSize 2 gives 400x300. Without a region, the bounds from the first pass are used.
      if (region != null) {
         targetWidth = region.width() / options.inSampleSize;
         targetHeight = region.height() / options.inSampleSize;
      }

      PreverificationHelper helper;
      boolean useHardwareConfig;
      if (Build.VERSION.SDK_INT >= 26 && (helper = this.preverificationHelper) != null && helper.shouldUseHardwareBitmapConfig(options.inPreferredConfig)) {
         useHardwareConfig = true;
      } else {
         useHardwareConfig = false;
      }

      BitmapRegionDecoder regionDecoder = null;
      Bitmap bitmapToReuse;
      // Hardware bitmaps are immutable and cannot be reused, so a full decode with a hardware
      // config takes no pooled bitmap. A region decode switches to ARGB_8888 instead and uses the
      // pool.
      if (region == null && useHardwareConfig) {
         options.inMutable = false;
         bitmapToReuse = null;
      } else {
         if (region != null && useHardwareConfig) {
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
         }

         int sizeInBytes = this.getBitmapSize(targetWidth, targetHeight, options);
         bitmapToReuse = this.bitmapPool.get(sizeInBytes);
         if (bitmapToReuse == null) {
            throw new NullPointerException("BitmapPool.get returned null");
         }
      }

      options.inBitmap = bitmapToReuse;
      if (Build.VERSION.SDK_INT >= 26) {
         options.inPreferredColorSpace = colorSpace == null ? ColorSpace.get(ColorSpace.Named.SRGB) : colorSpace;
      }

      ByteBuffer buffer = this.decodeBufferPool.acquire();
      if (buffer == null) {
         buffer = ByteBuffer.allocate(16384);
      }

      Bitmap decodedBitmap;
      try {
         options.inTempStorage = buffer.array();
         decodedBitmap = null;
         // Bitmap.reconfigure needs API 19. The pooled bitmap is resized to the target before
         // decodeRegion writes into it.
         if (Build.VERSION.SDK_INT >= 19 && region != null && bitmapToReuse != null) {
            try {
               bitmapToReuse.reconfigure(targetWidth, targetHeight, options.inPreferredConfig);
               regionDecoder = BitmapRegionDecoder.newInstance(stream, true);
               decodedBitmap = regionDecoder.decodeRegion(region, options);
            } catch (IOException e) {
               DebugLog.log(TAG, "Could not decode region %s, decoding full bitmap instead.", region);
            } finally {
               if (regionDecoder != null) {
                  regionDecoder.recycle();
               }
            }
         }

         if (decodedBitmap == null) {
            decodedBitmap = BitmapFactory.decodeStream(stream, (Rect)null, options);
         }
      } catch (IllegalArgumentException e) {
         if (bitmapToReuse != null) {
            this.bitmapPool.release(bitmapToReuse);
         }

         // Retry without the pooled bitmap and options
         try {
            stream.reset();
            Bitmap plainBitmap = BitmapFactory.decodeStream(stream);
            if (plainBitmap == null) {
               throw e;
            }

            return CloseableReference.of(plainBitmap, UnpooledBitmapReleaser.getInstance());
         } catch (IOException resetError) {
            throw e;
         }
      } catch (RuntimeException e) {
         if (bitmapToReuse != null) {
            this.bitmapPool.release(bitmapToReuse);
         }

         throw e;
      } finally {
         // Runs on every path, so borrowed and freshly allocated buffers both enter the pool.
         this.decodeBufferPool.release(buffer);
      }

      // The returned reference releases into the pool, so when a pooled bitmap was given, the
      // decoder must have written into it. Any other result is recycled and rejected.
      if (bitmapToReuse != null && bitmapToReuse != decodedBitmap) {
         this.bitmapPool.release(bitmapToReuse);
         decodedBitmap.recycle();
         throw new IllegalStateException();
      }

      return CloseableReference.of(decodedBitmap, this.bitmapPool);
   }

   /**
    * Subclasses return the byte size of a bitmap with this width, height and config; that size is
    * what the pool is asked for.
    */
   public abstract int getBitmapSize(int width, int height, BitmapFactory.Options options);
}
