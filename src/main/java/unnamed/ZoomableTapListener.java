/*
 * Gesture listener that turns taps on a zoomable drawee view into zoom steps and
 * end-of-interaction calls.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.alvenia.libs.widgets.drawee.zoomable.LBAZoomableDraweeView;

/**
 * Taps on a zoomable image: a double tap zooms in to twice the size around the tap, or back out when zoomed (the view
 * tells the listener the new scale); a single tap ends the interaction, which at full size shows or hides the
 * screen's controls.
 */
public class ZoomableTapListener extends GestureDetector.SimpleOnGestureListener {

    public final LBAZoomableDraweeView view;
    public final ZoomInteractionListener listener;

    public ZoomableTapListener(LBAZoomableDraweeView view, ZoomInteractionListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true for the down event lets the detector go on to report the taps that follow
        // it.
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        float scale = view.getZoomableController().getScaleFactor();
        // The factor is relative to the current scale. At scale 2.5 it is 1/2.5 = 0.4, which
        // brings the view back to 1. At scale 1 or below it is 2, doubling the size around the
        // tapped point.
        view.zoomBy(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Fires only after the detector has ruled out a double tap, so a double tap never also
        // ends the interaction.
        listener.onZoomEnd();
        return true;
    }
}
