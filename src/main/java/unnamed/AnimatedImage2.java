/*
 * Declares an animated image: frame count, loop count, per-frame durations, size, memory use, and
 * drawing a numbered frame onto a Canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

public interface AnimatedImage2 {
    int getFrameCount();

    int getLoopCount();

    int getWidth();

    int getFrameDuration(int index);

    int getHeight();

    oo getRenderOptions();


    AnimatedImage2 withBounds(Rect rect);

    void renderFrame(int frameNumber, Canvas canvas);

    lo getFrame(int frameNumber);

    int getNativeSize();

    int getMemorySize();
}
