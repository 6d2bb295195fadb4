/*
 * Fresco drawee view that passes each touch to a pinch detector and a tap detector, keeps its zoom
 * in a ZoomableController, and draws the image through that controller's matrix. A pinch calls
 * zoomBy, which updates the controller, redraws and reports the new scale; the end of a pinch
 * reports onZoomEnd. onTouchEvent always consumes the touch, and while the scale is above 1 it can
 * stop the parent from intercepting.
 */
package com.alvenia.libs.widgets.drawee.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.ZoomInteractionListener;

/**
 * Drawee view the user can pinch to zoom. Taps go to the tap listener; each scale change and the end of each pinch
 * are told to the zoom interaction listener. While zoomed, the parent (a pager) may not take the touch unless allowed.
 */
public class LBAZoomableDraweeView extends SimpleDraweeView {

    private final ZoomableController zoomableController = new ZoomableController();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector tapDetector;
    private ZoomInteractionListener zoomInteractionListener;
    /**
     * True by default, so the parent may take touches even while zoomed until this is set to
     * false.
     */
    private boolean allowTouchInterceptionWhileZoomed = true;

    public LBAZoomableDraweeView(Context context) {
        super(context);
        init(context);
    }

    public LBAZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is the change since the previous event, e.g. 1.05, so successive
                // calls compound; the controller keeps the total at 1 or more.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (zoomInteractionListener != null) zoomInteractionListener.onZoomEnd();
            }
        });
        // A listener that handles nothing, so taps do nothing until setTapListener replaces this
        // detector.
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }

    public ZoomableController getZoomableController() {
        return zoomableController;
    }

    /** Zooms by factor around the focus point and tells the zoom interaction listener the new scale. */
    public void zoomBy(float factor, float focusX, float focusY) {
        zoomableController.zoomBy(factor, focusX, focusY);
        invalidate();
        if (zoomInteractionListener != null) zoomInteractionListener.onZoomChanged(zoomableController.getScaleFactor());
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener tapListener) {
        // Replaces the detector, so a long-press setting made earlier is lost;
        // setIsLongpressEnabled has to be called after this.
        tapDetector = new GestureDetector(getContext(), tapListener);
        tapDetector.setOnDoubleTapListener(tapListener);
    }

    public void setIsLongpressEnabled(boolean enabled) {
        tapDetector.setIsLongpressEnabled(enabled);
    }

    public void setZoomInteractionListener(ZoomInteractionListener listener) {
        zoomInteractionListener = listener;
    }

    public void setAllowTouchInterceptionWhileZoomed(boolean allow) {
        allowTouchInterceptionWhileZoomed = allow;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, the scale detector first.
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        // Zoomed means strictly above 1; at exactly 1 the parent keeps its normal interception.
        boolean zoomed = zoomableController.getScaleFactor() > 1f;
        if (zoomed && !allowTouchInterceptionWhileZoomed && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The matrix applies only to this view's own drawing; restoreToCount returns the canvas to
        // its earlier state for anything drawn afterwards.
        int saveCount = canvas.save();
        canvas.concat(zoomableController.getTransform());
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
