/*
 * Wraps a single child so that pulling it downward from the top edge dismisses the hosting
 * Activity. Touch events go to a ViewDragHelper, whose callback clamps the child's vertical
 * position, records the pull distance in dragOffset and, on release, settles the child either back
 * to 0 or to the full view height. When the motion comes to rest at the full height, the Activity
 * is finished with a fade-out. The child and its first vertically scrollable descendant are looked
 * up lazily when a touch is intercepted and are forgotten after every global layout; a pull only
 * starts while that scrollable view cannot scroll further up.
 */
package com.alvenia.libs.viewgroup.swipedismiss;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class LBASwipeDismissViewGroup extends ViewGroup {

    private boolean swipeDismissEnabled = true;

    private final ViewDragHelper dragHelper;

    private SwipeEdge swipeEdge = SwipeEdge.TOP;
    /**
     * Measured height, set in onSizeChanged; it serves both as the drag range and as the offset
     * that counts as fully dismissed.
     */
    private int viewHeight = 0;

    private static final int STATE_IDLE = ViewDragHelper.STATE_IDLE;
    private static final int STATE_DRAGGING = ViewDragHelper.STATE_DRAGGING;
    private static final int STATE_SETTLING = ViewDragHelper.STATE_SETTLING;

    /**
     * Last state reported by the drag helper, kept so that onViewDragStateChanged can detect the
     * step from dragging or settling to idle.
     */
    private int dragState = STATE_IDLE;
    /**
     * Distance the captured child has been pulled down: 0 at rest and viewHeight when fully
     * pulled.
     */
    private int dragOffset;
    private View scrollableView;
    private View childView;
    /**
     * Pull distance at or past which a release completes the dismissal; 0 means unset, and
     * onSizeChanged then fills in 30% of the height.
     */
    private float dismissThreshold = 0;

    public LBASwipeDismissViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        // After each layout pass the listener clears the cached child and scrollable view, so
        // findChildViews searches again on the next intercepted touch.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    @Override
    public void computeScroll() {
        // Each call advances the settle animation one step; while it returns true, another frame
        // is requested so that computeScroll runs again until the child reaches its target.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public boolean canChildScrollUp() {
        if (scrollableView != null) {
            // A negative direction asks whether the content can still scroll toward its top; with
            // no scrollable view the answer is false, so the pull may begin.
            return ViewCompat.canScrollVertically(scrollableView, -1);
        } else {
            return false;
        }
    }

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            resetChildViews();
        }
    };

    public void resetChildViews() {
        childView = scrollableView = null;
    }

    private class DragCallback
            extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View view, int i) {
            // Only the direct child cached by findChildViews can be dragged; while it is null,
            // nothing is captured.
            return view == childView;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            switch (swipeEdge) {
                case TOP:
                    // Clamping keeps top between 0 and viewHeight, so this is simply the pull
                    // distance.
                    dragOffset = Math.abs(top);
                    break;
                default:

                    break;
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == dragState) return;

            // Runs when a drag or settle comes to rest; the Activity finishes only if the child
            // stopped exactly at viewHeight.
            if ((dragState == STATE_DRAGGING || dragState == STATE_SETTLING) && state == STATE_IDLE) {
                if (dragOffset == viewHeight) {
                    finishActivity();
                }
            }

            dragState = state;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Releasing with no pull, or exactly at the bottom bound, needs no settling; in the
            // latter case the drag goes straight to idle, and onViewDragStateChanged finishes the
            // Activity.
            if (dragOffset == 0) {
                return;
            }

            if (dragOffset == viewHeight) {
                return;
            }

            // Example: viewHeight 1000 gives a threshold of 300; releasing at 350 settles to 1000
            // and dismisses, while releasing at 200 settles back to 0.
            final boolean settleUp = dragOffset >= dismissThreshold ? true : false;
            int settleY = 0;

            switch (swipeEdge) {
                case TOP:
                    if (settleUp) {
                        settleY = viewHeight;
                    }
                    smoothSettleTo(settleY);
                    break;
                default:

                    break;
            }
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A nonzero range lets the helper treat vertical motion as a drag.
            return viewHeight;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Defaults to 0, which pins the child at rest unless every condition below holds.
            int newTop = 0;
            if (swipeEdge == SwipeEdge.TOP) {
                // A downward pull is accepted only when the content is at its top; e.g. with
                // padding 0 and height 1000, a requested top of 1200 becomes 1000, and -50 becomes
                // 0.
                if (!canChildScrollUp() && top > 0) {
                    int topBound = getPaddingTop();
                    int bottomBound = viewHeight;
                    newTop = Math.min(Math.max(top, topBound), bottomBound);
                }
            }
            return newTop;
        }
    }

    private void smoothSettleTo(int y) {
        // When a settle starts, computeScroll keeps it running frame by frame.
        if (dragHelper.settleCapturedViewAt(0, y)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Fills the cache only when childView is null, which is true on the first touch and after
     * every layout. It throws if there is more than one direct child, and it falls back to the
     * child itself when no scrollable descendant exists.
     */
    private void findChildViews() {
        if (childView == null) {
            if (getChildCount() > 1) {
                throw new IllegalStateException("LBASwipeToDismissViewGroup must contains only one direct child");
            }
            this.childView = getChildAt(0);
            if (scrollableView == null && this.childView != null) {
                if (this.childView instanceof ViewGroup) {
                    findScrollableChild((ViewGroup) this.childView);
                    if (scrollableView == null)
                        scrollableView = this.childView;
                } else {
                    scrollableView = this.childView;
                }
            }
        }
    }

    /**
     * Depth-first search that stores the first descendant able to scroll vertically in either
     * direction; it returns true as soon as one is found, or at once if one is already stored.
     */
    private boolean findScrollableChild(ViewGroup child) {
        if (scrollableView != null) {
            return true;
        }
        if (child.getChildCount() > 0) {
            final int childCount = child.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View childView = child.getChildAt(i);
                if (childView.canScrollVertically(-1) || childView.canScrollVertically(1)) {
                    scrollableView = childView;
                    return true;
                } else {
                    if (childView instanceof ViewGroup) {
                        if (findScrollableChild((ViewGroup) childView)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Must run before the helper inspects the event, because tryCaptureView and the vertical
        // clamp read the cached views.
        findChildViews();
        boolean interceptForDrag = false;
        if (isEnabled() && swipeDismissEnabled) {
            interceptForDrag = dragHelper.shouldInterceptTouchEvent(ev);
        } else {
            // While disabled, any drag in progress is dropped.
            dragHelper.cancel();
        }

        if (!interceptForDrag) {
            return super.onInterceptTouchEvent(ev);
        }

        return interceptForDrag;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int viewWidth = getMeasuredWidth();
        // This local shadows the field and holds the measured height.
        final int viewHeight = getMeasuredHeight();

        final int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }

        View child = getChildAt(0);

        int width = viewWidth - getPaddingLeft() - getPaddingRight();
        int height = viewHeight - getPaddingTop() - getPaddingBottom();
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        // The child fills the padded area; any later layout puts it back at the padded top,
        // whatever its dragged offset.
        child.layout(childLeft, childTop, childLeft + width, childTop + height);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getChildCount() > 1) {
            throw new IllegalStateException("LBASwipeToDismissViewGroup must contains only one direct child.");
        }

        if (getChildCount() > 0) {
            final int measuredWidth = getMeasuredWidth();
            final int measuredHeight = getMeasuredHeight();

            int maxWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
            int maxHeight = measuredHeight - getPaddingTop() - getPaddingBottom();
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
            View child = getChildAt(0);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        viewHeight = height;

        switch (swipeEdge) {
            case TOP:
                // Computed only when unset, so later size changes keep the first value; e.g. a
                // height of 800 gives 240.
                dismissThreshold = dismissThreshold > 0 ? dismissThreshold : viewHeight * 0.3f;
                break;
            default:

                break;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isEnabled() && swipeDismissEnabled) {
            dragHelper.processTouchEvent(ev);
        } else {
            dragHelper.cancel();
        }
        // Always consumes the event, so the rest of the gesture keeps reaching this view and the
        // helper.
        return true;
    }

    private void finishActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity is reached; if none is found, nothing is
        // finished.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        activity.finish();
        // An enter animation of 0 means none; the closing screen fades out.
        activity.overridePendingTransition(0, android.R.anim.fade_out);
    }


    /**
     * Checked on every touch event; switching it off cancels a drag in progress on the next event.
     */
    public void setSwipeDismissEnabled(boolean swipeDismissEnabled) {
        this.swipeDismissEnabled = swipeDismissEnabled;
    }


    /**
     * TOP is the only edge; the default branches of the switches above do nothing.
     */
    public enum SwipeEdge {
        TOP
    }
}
