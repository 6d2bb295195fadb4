/*
 * Holds the total zoom factor and the matching matrix that LBAZoomableDraweeView concatenates when
 * drawing.
 */
package com.alvenia.libs.widgets.drawee.zoomable;

import android.graphics.Matrix;

/** Scale and offset of a zoomable image. */
public class ZoomableController {

    private final Matrix transform = new Matrix();
    private float scaleFactor = 1f;

    public float getScaleFactor() {
        return scaleFactor;
    }

    public Matrix getTransform() {
        return transform;
    }

    /** Scales by factor around (focusX, focusY), never below 1. */
    public void zoomBy(float factor, float focusX, float focusY) {
        // The total is clamped at 1 and the matrix is scaled only by the ratio new/old; e.g. 2 ×
        // 0.4 = 0.8 → 1, ratio 0.5. Back at 1 the matrix is reset, which drops the translations
        // left by earlier focus points.
        float next = Math.max(1f, scaleFactor * factor);
        transform.postScale(next / scaleFactor, next / scaleFactor, focusX, focusY);
        scaleFactor = next;
        if (scaleFactor == 1f) {
            transform.reset();
        }
    }

    /** Back to the unzoomed image. */
    public void reset() {
        scaleFactor = 1f;
        transform.reset();
    }
}
