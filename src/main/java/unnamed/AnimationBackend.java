/*
 * Renders frames of an animated image onto a Canvas, scaled to a bounds rectangle that is clamped
 * to the image size. The constructor takes the image from the holder and passes its delay array to
 * three backendCache calls in order. It then computes the bounds and collects every frame up
 * front. renderFrame uses drawWithFrameScale for animated images and drawFitToCanvas otherwise.
 * Both draw through one shared reusableBitmap, which is guarded by this object's monitor, so
 * sizing it, rendering into it and drawing it happen under one lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public class AnimationBackend implements AnimatedImage2 {

    public final ImageBitmapHolder imageSource;

    public final boolean scaleToFit;

    public final BackendCache backendCache;

    public final AnimatedImage3 image;

    public final AnimationFrame[] frames;

    public final int[] frameDelays;

    public final Rect bounds;

    public final Rect srcRect = new Rect();

    public final Rect destRect = new Rect();

    /**
     * Scratch bitmap reused across frames. It can be larger than the current request, because
     * ensureBitmap replaces it only when a side is too small.
     */
    @Nullable @GuardedBy("this") public Bitmap reusableBitmap;

    public AnimationBackend(
            BackendCache backendCache,
            ImageBitmapHolder imageSource,
            Rect backendRect,
            boolean scaleToFit) {
        this.backendCache = backendCache;
        this.imageSource = imageSource;
        image = this.imageSource.getSource();
        frameDelays = image.getFrameDelays();
        // The same frameDelays array goes to these three calls in this order. getFrameDuration
        // later returns entries straight from this array.
        backendCache.adjustFrameDurations(frameDelays);
        backendCache.sumFrameDurations(frameDelays);
        backendCache.frameTimestamps(frameDelays);
        this.bounds = computeBounds(image, backendRect);
        this.scaleToFit = scaleToFit;
        // Every frame is fetched once here, so getFrame is a plain array lookup. An index outside
        // 0 to frameCount-1 throws ArrayIndexOutOfBoundsException.
        this.frames = new AnimationFrame[image.getFrameCount()];
        for (int i = 0; i < image.getFrameCount(); ++i) {
            frames[i] = image.getFrame(i);
        }
    }

    public static Rect computeBounds(AnimatedImage3 image, Rect backendRect) {
        // A null rect gives the full image size. Otherwise each side is the smaller of the rect
        // and the image, with the origin always at 0,0. Example: a 400x300 image and a 200x500
        // rect give bounds 0,0,200,300.
        return backendRect == null
                ? new Rect(0, 0, image.getWidth(), image.getHeight())
                : new Rect(0, 0, Math.min(backendRect.width(), image.getWidth()), Math.min(backendRect.height(), image.getHeight()));
    }

    @Override
    public AnimationFrame getFrame(int index) {
        return frames[index];
    }

    @Override
    public void renderFrame(int frameNumber, Canvas canvas) {
        FrameRenderer frameInfo = image.getFrameInfo(frameNumber);
        // frameInfo is disposed in the finally block, so it is released even when drawing throws.
        try {
            if (image.isAnimated()) {
                drawWithFrameScale(canvas, frameInfo);
            } else {
                drawFitToCanvas(canvas, frameInfo);
            }
        } finally {
            frameInfo.dispose();
        }
    }

    /**
     * Returns this backend when the bounds are unchanged, otherwise a new backend for the given rect.
     */
    @Override
    public AnimatedImage2 withBounds(Rect backendRect) {
        // Bounds are compared after clamping, so any rect at least as large as the image maps to
        // the same bounds and reuses this instance. A new backend repeats the constructor's cache
        // calls and frame fetches.
        Rect newBounds = computeBounds(image, backendRect);
        if (newBounds.equals(bounds)) {
            return this;
        }
        return new AnimationBackend(
                backendCache, imageSource, backendRect, scaleToFit);
    }

    @Override
    public int getFrameDuration(int frameNumber) {
        return frameDelays[frameNumber];
    }

    @Override
    public int getNativeSize() {
        return bounds.height();
    }

    @Override
    public int getMemorySize() {
        return bounds.width();
    }

    @Override
    public ImageBitmapHolder getRenderOptions() {
        return imageSource;
    }

    @Override
    public int getFrameCount() {
        return image.getFrameCount();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    /**
     * Number of loops we should perform for the whole animation
     *
     * @return the number of loops
     */
    @Override
    public int getLoopCount() {
        return image.getLoopCount();
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    public final synchronized void recycleBitmap() {
        if (reusableBitmap != null) {
            reusableBitmap.recycle();
            reusableBitmap = null;
        }
    }

    /**
     * Keeps the existing bitmap when it is at least minWidth by minHeight; otherwise it recycles
     * it and allocates exactly the requested size. Example: a 100x100 bitmap asked for 80x120 is
     * replaced by an 80x120 one. In every case the bitmap is cleared to transparent, so no pixels
     * from the previous frame remain.
     */
    public final synchronized void ensureBitmap(int minWidth, int minHeight) {
        if (reusableBitmap != null
                && (reusableBitmap.getWidth() < minWidth
                || reusableBitmap.getHeight() < minHeight)) {
            recycleBitmap();
        }
        if (reusableBitmap == null) {
            reusableBitmap = Bitmap.createBitmap(minWidth, minHeight, Bitmap.Config.ARGB_8888);
        }
        reusableBitmap.eraseColor(Color.TRANSPARENT);
    }

    public final void drawFitToCanvas(Canvas canvas, FrameRenderer frameInfo) {
        int renderWidth;
        int renderHeight;
        int renderXOffset;
        int renderYOffset;
        if (scaleToFit) {
            int vWidth = Math.min(frameInfo.getWidth(), canvas.getWidth());
            int vHeight = Math.min(frameInfo.getHeight(), canvas.getHeight());
            // vWidth and vHeight never exceed the frame size, so scale is at least 1 and frames
            // are only shrunk. Using the larger ratio keeps the aspect ratio. Example: a 400x200
            // frame on a 200x200 canvas gives ratios 2 and 1, so scale 2, a render size of 200x100
            // and halved offsets.
            float scale =
                    Math.max((float) frameInfo.getWidth() / vWidth, (float) frameInfo.getHeight() / vHeight);
            renderWidth = (int) (frameInfo.getWidth() / scale);
            renderHeight = (int) (frameInfo.getHeight() / scale);
            renderXOffset = (int) (frameInfo.getXOffset() / scale);
            renderYOffset = (int) (frameInfo.getYOffset() / scale);
        } else {
            renderWidth = frameInfo.getWidth();
            renderHeight = frameInfo.getHeight();
            renderXOffset = frameInfo.getXOffset();
            renderYOffset = frameInfo.getYOffset();
        }
        // The lock covers allocation, rendering and drawing, so another thread cannot recycle or
        // replace reusableBitmap between these steps.
        synchronized (this) {
            ensureBitmap(renderWidth, renderHeight);

            frameInfo.renderInto(renderWidth, renderHeight, reusableBitmap);
            // save and restore confine the offset translation to this draw and leave the caller's
            // canvas matrix unchanged.
            canvas.save();
            canvas.translate(renderXOffset, renderYOffset);
            canvas.drawBitmap(reusableBitmap, 0f, 0f, null);
            canvas.restore();
        }
    }

    public final void drawWithFrameScale(Canvas canvas, FrameRenderer frameInfo) {
        // Frames are scaled by the ratio of bounds to the full image. Example: a 400x300 image
        // with 200x150 bounds gives 0.5 on both axes. A 100-pixel-wide frame at x offset 51 then
        // renders 50 wide at x 25, because sizes are rounded and offsets truncated.
        double scaleX = (double) bounds.width() / image.getWidth();
        double scaleY = (double) bounds.height() / image.getHeight();

        int renderWidth = (int) Math.round(frameInfo.getWidth() * scaleX);
        int renderHeight = (int) Math.round(frameInfo.getHeight() * scaleY);
        int renderXOffset = (int) (frameInfo.getXOffset() * scaleX);
        int renderYOffset = (int) (frameInfo.getYOffset() * scaleY);

        synchronized (this) {
            int width = bounds.width();
            int height = bounds.height();

            ensureBitmap(width, height);
            frameInfo.renderInto(renderWidth, renderHeight, reusableBitmap);
            // The source is the whole bounds area of the bitmap, and the destination is the same
            // size shifted by the frame offset, so drawBitmap adds no further scaling.
            srcRect.set(0, 0, width, height);
            destRect.set(renderXOffset, renderYOffset, width + renderXOffset, height + renderYOffset);
            canvas.drawBitmap(reusableBitmap, srcRect, destRect, null);
        }
    }
}
