/*
 * Adapts an AnimatedImage2 to BitmapSink: size queries go to the image, and each frame is drawn
 * into the caller's bitmap by a FrameRenderer2 that reads cached frames from backend through
 * frameCallback. A change of bounds swaps in a new image and renderer together.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import javax.annotation.Nullable;

public class AnimationBackendRenderer implements BitmapSink {

    public final BitmapCache backend;
    public FrameRenderer2 frameCache;
    public AnimatedImage2 source;

    public static final Class<?> TAG = AnimationBackendRenderer.class;

    public AnimationBackendRenderer(BitmapCache bitmap, AnimatedImage2 image) {
        this.backend = bitmap;
        source = image;
        // frameCallback is already set here, because instance field initializers run before the
        // constructor body whatever their place in the source.
        frameCache = new FrameRenderer2(image, frameCallback);
    }

    @Override
    public int getFrameHeight() {
        return source.getHeight();
    }

    @Override
    public int getFrameWidth() {
        return source.getWidth();
    }

    @Override
    public boolean renderFrame(int frameNumber, Bitmap canvasBitmap) {
        // Only IllegalStateException is turned into false; any other exception reaches the caller.
        try {
            frameCache.renderFrame(frameNumber, canvasBitmap);
            return true;
        } catch (IllegalStateException e) {
            mi.g(
                    TAG,
                    e,
                    "Rendering of frame unsuccessful. Frame number: %d",
                    frameNumber);
            return false;
        }
    }

    @Override
    public void setBounds(@Nullable Rect bounds) {
        AnimatedImage2 newSource = source.withBounds(bounds);
        // Identity check: the renderer is rebuilt only when withBounds returns a different object.
        if (newSource != source) {
            source = newSource;
            frameCache = new FrameRenderer2(newSource, frameCallback);
        }
    }

    public final FrameRenderer2.FrameSource frameCallback = new FrameRenderer2.FrameSource() {
        @Nullable
        @Override
        public cj<Bitmap> get(int frameNumber) {
            return backend.getFrame(frameNumber);
        }

        @Override
        public void put(int frameNumber, Bitmap bitmap) {
        }
    };
}
