/*
 * Extends ScrollView with two callbacks: every scroll change is forwarded at once, and a finger
 * lift starts a polling check that calls the stop listener once the scroll position stops moving.
 * startScrollStoppedCheck and scrollStoppedCheck share lastCheckedScrollY and repost each other
 * until two readings match.
 */
package com.galdavan.accountcenter.ui.view.scrollview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * The secure home's scroll view: it reports each scroll change and, after the finger is lifted,
 * when the scrolling has stopped (the position unchanged for SCROLL_CHECK_DELAY ms).
 */
public class SecureHomeScrollView extends ScrollView {

    public static final long SCROLL_CHECK_DELAY = 100;

    public interface ScrollViewListener {
        void onScrollChanged(SecureHomeScrollView scrollView, int x, int y, int oldX, int oldY);
    }

    public interface OnScrollStoppedListener {
        void onScrollStopped();
    }

    public ScrollViewListener scrollViewListener;
    public OnScrollStoppedListener onScrollStoppedListener;
    public int lastCheckedScrollY;

    public final Runnable scrollStoppedCheck = new Runnable() {
        @Override
        public void run() {
            // Example: the finger lifts at y=500 and the fling reaches 620 by the first check, so
            // the check reposts; at the next check y is still 620 and the stop listener runs. A
            // lift with no movement reports a stop after one delay.
            if (getScrollY() == lastCheckedScrollY) {
                if (onScrollStoppedListener != null) {
                    onScrollStoppedListener.onScrollStopped();
                }
            } else {
                startScrollStoppedCheck();
            }
        }
    };

    public SecureHomeScrollView(Context context) {
        super(context);
    }

    public SecureHomeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecureHomeScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void setOnScrollStoppedListener(OnScrollStoppedListener onScrollStoppedListener) {
        this.onScrollStoppedListener = onScrollStoppedListener;
    }

    public void startScrollStoppedCheck() {
        lastCheckedScrollY = getScrollY();
        // Removing first keeps at most one check pending, however many lifts or reposts occur.
        removeCallbacks(scrollStoppedCheck);
        postDelayed(scrollStoppedCheck, SCROLL_CHECK_DELAY);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a touch lift starts the check; scrolls set from code report changes but never a
        // stop.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            startScrollStoppedCheck();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels a pending check so it never runs against a detached view.
        removeCallbacks(scrollStoppedCheck);
        super.onDetachedFromWindow();
    }
}
