/*
 * Draws the wrapped nine-patch through the base class, clipping the canvas to path e first when
 * h() returns true, and marks the draw as a Systrace section while tracing is on.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.NinePatchDrawable;

/**
 * Rounded drawable that wraps a NinePatchDrawable.
 */
public class RoundedNinePatchDrawable extends RoundedDrawable {
    public RoundedNinePatchDrawable(NinePatchDrawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas) {
        if (Systrace.isTracing()) {
            Systrace.beginSection("RoundedNinePatchDrawable#draw");
        }
        // When h() returns false, drawing goes straight to the base class with no clip.
        if (h()) {
            j();
            i();
            canvas.clipPath(e);
            super.draw(canvas);
        } else {
            super.draw(canvas);
        }
        if (Systrace.isTracing()) {
            Systrace.endSection();
        }
    }
}
