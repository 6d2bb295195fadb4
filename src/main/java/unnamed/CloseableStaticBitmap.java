package unnamed;

import android.graphics.Bitmap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Owns one bitmap reference. close and detachBitmapReference give it up once, and later calls find
 * null and do nothing.
 */
@ThreadSafe
public class CloseableStaticBitmap extends CloseableImage2 implements BitmapHolder {

    public final ImageQualityInfo mQualityInfo;
    /**
     * This is volatile because the size and bitmap getters read it without the lock. After close
     * it is null, and width and height then report 0.
     */
    public volatile Bitmap mBitmap;
    public final int mRotationAngle;
    public final int mExifOrientation;
    @GuardedBy("this")
    public CloseableReference<Bitmap> mBitmapReference;

    /**
     * Wraps the bitmap in a new reference that is released by the given releaser.
     */
    public CloseableStaticBitmap(
            Bitmap bitmap,
            final ResourceReleaser<Bitmap> resourceReleaser,
            ImageQualityInfo qualityInfo,
            int rotationAngle) {
        this(bitmap, resourceReleaser, qualityInfo, rotationAngle, 0);
    }

    /**
     * Wraps the bitmap in a new reference that is released by the given releaser.
     */
    public CloseableStaticBitmap(
            Bitmap bitmap,
            final ResourceReleaser<Bitmap> resourceReleaser,
            ImageQualityInfo qualityInfo,
            int rotationAngle,
            int exifOrientation) {
        Preconditions3.checkNotNull(bitmap);
        this.mBitmap = bitmap;
        Preconditions3.checkNotNull(resourceReleaser);
        // The reference is created here and owned by this object until close or
        // detachBitmapReference.
        mBitmapReference = CloseableReference.of(
                mBitmap,
                resourceReleaser);
        mQualityInfo = qualityInfo;
        mRotationAngle = rotationAngle;
        mExifOrientation = exifOrientation;
    }

    /**
     * Shares the given reference; a clone of it is kept by this object.
     */
    public CloseableStaticBitmap(
            CloseableReference<Bitmap> bitmapReference,
            ImageQualityInfo qualityInfo,
            int rotationAngle) {
        this(bitmapReference, qualityInfo, rotationAngle, 0);
    }

    /**
     * Shares the given reference; a clone of it is kept by this object.
     */
    public CloseableStaticBitmap(
            CloseableReference<Bitmap> bitmapReference,
            ImageQualityInfo qualityInfo,
            int rotationAngle,
            int exifOrientation) {
        bitmapReference = bitmapReference.o();
        // bitmapReference was already dereferenced on the previous line, so a null argument throws
        // there, before this check.
        Preconditions3.checkNotNull(bitmapReference);
        this.mBitmapReference = bitmapReference;
        this.mBitmap = bitmapReference.get();
        mQualityInfo = qualityInfo;
        mRotationAngle = rotationAngle;
        mExifOrientation = exifOrientation;
    }

    @Override
    public ImageQualityInfo getQualityInfo() {
        return mQualityInfo;
    }

    @Override
    public void close() {
        // Detaching under the lock and closing outside it means two concurrent close calls release
        // the reference at most once.
        CloseableReference<Bitmap> ref = detachBitmapReference();
        if (ref != null) {
            ref.close();
        }
    }

    /**
     * Detaches the bitmap reference from this holder; the caller has to close the returned reference.
     */
    public final synchronized CloseableReference<Bitmap> detachBitmapReference() {
        CloseableReference<Bitmap> reference = mBitmapReference;
        mBitmapReference = null;
        mBitmap = null;
        return reference;
    }

    @Override
    public int getSizeInBytes() {
        return BitmapUtil.e(mBitmap);
    }

    @Override
    public int getWidth() {
        // Width and height swap when the angle is not a multiple of 180 or the EXIF orientation is
        // 5 or 7. For example, a 400x300 bitmap at 90 or -90 degrees reports width 300.
        if (mRotationAngle % 180 != 0 || mExifOrientation == 5 || mExifOrientation == 7) {
            return getBitmapHeight(mBitmap);
        }
        return getBitmapWidth(mBitmap);
    }

    @Override
    public int getHeight() {
        if (mRotationAngle % 180 != 0 || mExifOrientation == 5 || mExifOrientation == 7) {
            return getBitmapWidth(mBitmap);
        }
        return getBitmapHeight(mBitmap);
    }

    @Override
    public synchronized boolean isClosed() {
        // Closed means the reference has been detached, whether by close or by a direct
        // detachBitmapReference call.
        return mBitmapReference == null;
    }

    @Override
    public Bitmap getUnderlyingBitmap() {
        return mBitmap;
    }

    public int getRotationAngle() {
        return mRotationAngle;
    }

    public int getExifOrientation() {
        return mExifOrientation;
    }

    /**
     * Returns a new reference to the underlying bitmap, or null if it has been closed.
     */
    @Nullable
    public synchronized CloseableReference<Bitmap> cloneUnderlyingReference() {
        // Returns null once closed. The caller owns the returned clone and must close it.
        return CloseableReference.cloneOrNull(mBitmapReference);
    }

    public static int getBitmapHeight(@Nullable Bitmap bitmap) {
        return (bitmap == null) ? 0 : bitmap.getHeight();
    }

    public static int getBitmapWidth(@Nullable Bitmap bitmap) {
        return (bitmap == null) ? 0 : bitmap.getWidth();
    }


}
