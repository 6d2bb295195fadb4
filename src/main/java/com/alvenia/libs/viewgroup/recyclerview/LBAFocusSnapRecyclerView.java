/*
 * RecyclerView with a LinearSnapHelper that settles the nearest item in the centre, shrinks
 * off-centre children while scrolling, and tells a listener which adapter position ended up
 * centred. onScrolled drives scaleChildren. onScrollStateChanged asks the snap helper for the
 * centred view once scrolling goes idle, and scrollToCenter jumps straight to a position. Both
 * paths go through notifyCenter, which keeps the last reported position so each one is reported
 * once until another takes the centre.
 */
package com.alvenia.libs.viewgroup.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list that snaps its items to the centre and reports the centred item.
 */
public class LBAFocusSnapRecyclerView extends RecyclerView {

    /** Told which item the list came to rest on. */
    public interface SnappingCenterListener {
        void onPageSelected(int position);

        void onPageReset(int position);

        /** The list's scroll state changed (RecyclerView.SCROLL_STATE_*). */
        void onScrollStateChanged(int state);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    @Nullable
    private SnappingCenterListener snappingCenterListener;
    /**
     * Last position passed to onPageSelected; NO_POSITION until the first report.
     */
    private int centerPosition = NO_POSITION;
    private boolean scaleUnfocusedViews = true;

    public LBAFocusSnapRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LBAFocusSnapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
    }

    public void setSnappingCenterListener(@Nullable SnappingCenterListener listener) {
        this.snappingCenterListener = listener;
    }

    /**
     * With true (the default) items away from the centre are drawn smaller, down to 90% at one
     * list width away; with false every item keeps its full size.
     */
    public void setScaleUnfocusedViews(boolean scaleUnfocusedViews) {
        this.scaleUnfocusedViews = scaleUnfocusedViews;
        scaleChildren();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scaleChildren();
    }

    private void scaleChildren() {
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float scale = 1f;
            // Before layout the width is 0, and every child is left at scale 1 rather than divided
            // by zero.
            if (scaleUnfocusedViews && getWidth() > 0) {
                float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - center);
                // Example: width 1000, a child centred at 750 is 250 away, 250/1000 = 0.25, scale
                // 1 − 0.025 = 0.975; at 1000 or more away the scale stays at 0.9.
                scale = 1f - 0.1f * Math.min(1f, distance / getWidth());
            }
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    /** Puts the item at position in the centre, at once. */
    public void scrollToCenter(int position) {
        if (getLayoutManager() instanceof LinearLayoutManager) {
            // (list width − first attached child's width) / 2 puts an item of that width in the
            // middle; e.g. (1080 − 600) / 2 = 240. With no children the offset is half the list
            // width.
            int offset = (getWidth() - (getChildCount() > 0 ? getChildAt(0).getWidth() : 0)) / 2;
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, offset);
        } else {
            scrollToPosition(position);
        }
        // onPageReset fires on every jump, even to the current position, and before notifyCenter,
        // which calls onPageSelected only when the position changed.
        if (snappingCenterListener != null) {
            snappingCenterListener.onPageReset(position);
        }
        notifyCenter(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (snappingCenterListener != null) {
            snappingCenterListener.onScrollStateChanged(state);
        }
        // Only an idle list is at rest. findSnapView gives the child nearest the centre, and
        // getChildAdapterPosition may return NO_POSITION, which notifyCenter ignores.
        if (state == SCROLL_STATE_IDLE && getLayoutManager() != null) {
            View center = snapHelper.findSnapView(getLayoutManager());
            if (center != null) {
                notifyCenter(getChildAdapterPosition(center));
            }
        }
    }

    private void notifyCenter(int position) {
        if (position != NO_POSITION && position != centerPosition) {
            centerPosition = position;
            if (snappingCenterListener != null) {
                snappingCenterListener.onPageSelected(position);
            }
        }
    }
}
