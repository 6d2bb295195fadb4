/*
 * Caches at most one bitmap reference together with the frame number it belongs to, using -1 for
 * an empty slot. Every method that touches the reference is synchronized on the instance. Storing,
 * replacing or removing a frame reports to the optional mListener, with a() for the frame leaving
 * and b() for the frame entering. Readers receive cj.p of the stored reference.
 */
package unnamed;

import android.graphics.Bitmap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public class BitmapSlot implements gn {
    @Nullable
    public gn.a mListener;
    @Nullable
    @GuardedBy("this")
    public cj<Bitmap> mBitmapRef;
    public int mFrameNumber = -1;

    @Override
    public synchronized void b(int frameNumber, cj<Bitmap> bitmapRef, int i) {
        // Skips all work when the incoming and held references are both non-null and their u()
        // values are equal, so storing the same bitmap again fires no listener calls.
        if (bitmapRef == null || mBitmapRef == null || !bitmapRef.u().equals(mBitmapRef.u())) {
            cj.r(mBitmapRef);
            if (mListener != null && mFrameNumber != -1) {
                mListener.a(this, mFrameNumber);
            }

            mBitmapRef = cj.p(bitmapRef);
            if (mListener != null) {
                mListener.b(this, frameNumber);
            }

            mFrameNumber = frameNumber;
        }
    }

    @Override
    @Nullable
    public synchronized cj<Bitmap> c(int i) {
        return cj.p(mBitmapRef);
    }

    @Override
    public void a(int i, cj<Bitmap> reference, int i2) {

    }

    @Override
    public synchronized void clear() {
        release();
    }

    @Override
    public synchronized cj<Bitmap> d(int i, int i2, int i3) {
        cj ref;
        try {
            ref = cj.p(mBitmapRef);
        } finally {
            // Runs in finally, so the slot is emptied and the listener told even if cj.p throws.
            release();
        }

        return ref;
    }

    @Override
    public synchronized boolean e(int frame) {
        return frame == mFrameNumber && cj.x(mBitmapRef);
    }

    @Override
    @Nullable
    public synchronized cj<Bitmap> f(int i) {
        return mFrameNumber == i ? cj.p(mBitmapRef) : null;
    }

    public final synchronized void release() {
        if (mListener != null && mFrameNumber != -1) {
            mListener.a(this, mFrameNumber);
        }

        cj.r(mBitmapRef);
        mBitmapRef = null;
        mFrameNumber = -1;
    }

}
