/*
 * Rebuilds one frame of an animation into a caller-supplied bitmap by replaying earlier frames
 * according to each frame's disposal and blend modes. renderFrame starts from the target when it
 * is a key frame. Otherwise findRestartFrame walks backwards, using getFrameAction to decide how
 * far, and either paints a cached bitmap or names a frame to replay from. Each replayed frame is
 * put in the BitmapCache before its disposal is applied, and findRestartFrame applies that
 * disposal after painting a cached copy, so a cached copy is treated like a freshly replayed
 * frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class FrameRenderer2 {
    public final AnimatedImage2 frames;
    public final BitmapCache cache;
    /**
     * Transparent fill with the SRC transfer mode, so drawing a rectangle with it replaces pixels
     * with transparency instead of blending over them.
     */
    public final Paint clearPaint;

    public FrameRenderer2(AnimatedImage2 frames, BitmapCache cache) {
        this.frames = frames;
        this.cache = cache;
        this.clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    /**
     * Erases only the frame's own rectangle; e.g. offset (10, 20) with size 30x40 clears from (10,
     * 20) to (40, 60).
     */
    public final void clearFrameRect(Canvas canvas, AnimationFrame frame) {
        canvas.drawRect(
            frame.offsetX,
            frame.offsetY,
            frame.offsetX + frame.width,
            frame.offsetY + frame.height,
            clearPaint
        );
    }

    public enum FrameAction {
        REQUIRED,
        NOT_REQUIRED,
        SKIP,
        ABORT
    }

    /**
     * Maps disposal to how far back a rebuild must look. A kept frame is REQUIRED, and a
     * background-disposed frame is NOT_REQUIRED only when it covers the whole canvas. A
     * previous-disposed frame is SKIPped, as renderFrame also skips it, and any other mode ABORTs
     * the walk.
     */
    public final FrameAction getFrameAction(int index) {
        AnimationFrame frame = frames.getFrame(index);
        AnimationFrame.DisposalMode disposal = frame.disposalMode;
        if (disposal == AnimationFrame.DisposalMode.DISPOSE_DO_NOT) {
            return FrameAction.REQUIRED;
        }
        if (disposal == AnimationFrame.DisposalMode.DISPOSE_TO_BACKGROUND) {
            if (isFullFrame(frame)) {
                return FrameAction.NOT_REQUIRED;
            }
            return FrameAction.REQUIRED;
        }
        if (disposal == AnimationFrame.DisposalMode.DISPOSE_TO_PREVIOUS) {
            return FrameAction.SKIP;
        }
        return FrameAction.ABORT;
    }

    public final boolean isFullFrame(AnimationFrame frame) {
        return frame.offsetX == 0
            && frame.offsetY == 0
            && frame.width == frames.getMemorySize()
            && frame.height == frames.getNativeSize();
    }

    // A frame is a key frame when it can be drawn without any earlier frame.
    public final boolean isKeyFrame(int frameIndex) {
        // Frame 0 has no predecessor, so it is always drawn on a clear canvas.
        if (frameIndex == 0) {
            return true;
        }
        AnimationFrame currentFrame = frames.getFrame(frameIndex);
        AnimationFrame previousFrame = frames.getFrame(frameIndex - 1);
        // A full NO_BLEND frame overwrites the whole canvas, so nothing earlier shows through;
        // likewise a full previous frame disposed to background leaves a clear canvas.
        if (currentFrame.blendMode == AnimationFrame.BlendMode.NO_BLEND && isFullFrame(currentFrame)) {
            return true;
        }
        return previousFrame.disposalMode == AnimationFrame.DisposalMode.DISPOSE_TO_BACKGROUND
            && isFullFrame(previousFrame);
    }

    public final void applyTransform(Bitmap bitmap) {
        ImageBitmapHolder holder = frames.getRenderOptions();
        // A missing holder or transformation leaves the bitmap untouched.
        if (holder == null) {
            return;
        }
        BitmapTransformation transformation = holder.getImageInfo();
        if (transformation == null) {
            return;
        }
        transformation.transform(bitmap);
    }

    // Walks back to the frame from which rendering must start, drawing a cached bitmap when one is found.
    public final int findRestartFrame(int startIndex, Canvas canvas) {
        // Example: from startIndex 4, a DISPOSE_TO_PREVIOUS frame 4 is SKIPped, and a full
        // DISPOSE_TO_BACKGROUND frame 3 returns 4; replay then starts at 4, which renderFrame
        // passes over.
        for (int i = startIndex; i >= 0; i--) {
            FrameAction action = getFrameAction(i);
            switch (action) {
                case REQUIRED:
                    AnimationFrame frame = frames.getFrame(i);
                    CloseableReference<Bitmap> cached = cache.get(i);
                    // With no cached copy, the walk stops here only for a key frame; otherwise the
                    // break goes on to the previous index.
                    if (cached == null) {
                        if (isKeyFrame(i)) {
                            return i;
                        }
                    } else {
                        try {
                            // The cached bitmap holds this frame as drawn before disposal, so a
                            // background-disposed frame's rectangle is cleared after painting it;
                            // replay then resumes at the next frame.
                            canvas.drawBitmap(cached.u(), 0.0F, 0.0F, null);
                            if (frame.disposalMode == AnimationFrame.DisposalMode.DISPOSE_TO_BACKGROUND) {
                                clearFrameRect(canvas, frame);
                            }
                        } finally {
                            // Closing in finally releases the reference even if drawing throws.
                            cached.close();
                        }
                        return i + 1;
                    }
                    break;
                case NOT_REQUIRED:
                    return i + 1;
                case ABORT:
                    return i;
            }
        }
        // Running past index 0 without a stop means replay from the first frame.
        return 0;
    }

    public void renderFrame(int index, Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        // Clears any earlier content so the result depends only on the frames replayed below.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC);
        // findRestartFrame gets index - 1 because the target itself is drawn after the loop; it
        // may already have painted a cached bitmap onto the canvas.
        int start = isKeyFrame(index) ? index : findRestartFrame(index - 1, canvas);
        for (int i = start; i < index; i++) {
            AnimationFrame frame = frames.getFrame(i);
            AnimationFrame.DisposalMode disposal = frame.disposalMode;
            if (disposal == AnimationFrame.DisposalMode.DISPOSE_TO_PREVIOUS) {
                continue;
            }
            if (frame.blendMode == AnimationFrame.BlendMode.NO_BLEND) {
                clearFrameRect(canvas, frame);
            }
            frames.renderFrame(i, canvas);
            // Cached after drawing but before disposal, matching how findRestartFrame reuses it.
            cache.put(i, bitmap);
            if (disposal == AnimationFrame.DisposalMode.DISPOSE_TO_BACKGROUND) {
                clearFrameRect(canvas, frame);
            }
        }
        AnimationFrame frame = frames.getFrame(index);
        if (frame.blendMode == AnimationFrame.BlendMode.NO_BLEND) {
            clearFrameRect(canvas, frame);
        }
        frames.renderFrame(index, canvas);
        // Applied only once the target frame is fully drawn.
        applyTransform(bitmap);
    }

    /**
     * findRestartFrame treats a null from get as a miss and closes any reference it receives.
     */
    public interface BitmapCache {
        void put(int index, Bitmap bitmap);

        CloseableReference<Bitmap> get(int index);
    }
}
