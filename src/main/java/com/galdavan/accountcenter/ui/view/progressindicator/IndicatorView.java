/*
 * Declares the single per-frame draw callback; the caller supplies the canvas and an easing value
 * each frame.
 */
package com.galdavan.accountcenter.ui.view.progressindicator;

import android.graphics.Canvas;

/**
 * A view that ProgressIndicatorThread draws frame by frame: doDraw draws one frame and returns the
 * animation's progress, or null once the view is at rest.
 */
public interface IndicatorView {
    AnimationValues doDraw(Canvas canvas, double easing);
}
