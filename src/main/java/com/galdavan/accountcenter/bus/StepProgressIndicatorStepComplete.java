/*
 * Immutable bus event carrying one Bitmap, set in the constructor. Subscribers receive that same
 * Bitmap object, not a copy.
 */
package com.galdavan.accountcenter.bus;

import android.graphics.Bitmap;

/**
 * A step progress indicator came to rest; the bitmap is a picture of it as it stands.
 */
public class StepProgressIndicatorStepComplete {

    public final Bitmap bitmap;

    public StepProgressIndicatorStepComplete(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
