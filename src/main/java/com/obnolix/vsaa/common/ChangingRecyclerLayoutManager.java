/*
 * Provides a LinearLayoutManager that lays out extra space beyond the viewport and swallows
 * layout-pass index errors after logging them. Smooth scrolling goes through an inner
 * PositionScroller created per request, which asks the enclosing manager for the scroll direction
 * and snaps the target item to the start edge.
 */
package com.obnolix.vsaa.common;

import android.content.Context;
import android.graphics.PointF;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Logger2;

/** An extension of {@link LinearLayoutManager} tweaking the functionality of {@link #onLayoutChildren(RecyclerView.Recycler, RecyclerView.State)}
 * to catch and log {@link IndexOutOfBoundsException} instead of crashing.*/
public class ChangingRecyclerLayoutManager extends LinearLayoutManager {

    public final String logTag = ChangingRecyclerLayoutManager.class.getSimpleName();
    /**
     * Extra layout space in pixels. Zero or any negative value, including the default -1, makes
     * getExtraLayoutSpace fall back to 600.
     */
    public int extraLayoutSpace = -1;

    /**
     * A new one is created by each smoothScrollToPosition call. It is an inner class so it can ask
     * the enclosing manager for the scroll direction.
     */
    public class PositionScroller extends LinearSmoothScroller {

        public PositionScroller(Context context) {
            super(context);
        }

        /**
         * -1 is LinearSmoothScroller.SNAP_TO_START, so the scroll ends with the target item
         * aligned to the top edge, whether it lies above or below.
         */
        @Override public int getVerticalSnapPreference() {
            return -1;
        }

        @Override public PointF computeScrollVectorForPosition(int targetPosition) {
            return ChangingRecyclerLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }
    }

    public ChangingRecyclerLayoutManager(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Example: an extraLayoutSpace of 0 or -1 gives 600 pixels, and 900 gives 900.
     */
    @Override public int getExtraLayoutSpace(@NonNull RecyclerView.State state) {
        if (extraLayoutSpace > 0) {
            return extraLayoutSpace;
        }
        return 600;
    }

    /**
     * The exception is logged and not rethrown to the RecyclerView, so this layout pass ends
     * there.
     */
    @Override public void onLayoutChildren(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger2.getInstance().error(e, logTag);
        }
    }

    @Override public void onRestoreInstanceState(@Nullable Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    /**
     * The state argument is unused; the scroller starts from the target position alone.
     */
    @Override public void smoothScrollToPosition(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller scroller = new PositionScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
