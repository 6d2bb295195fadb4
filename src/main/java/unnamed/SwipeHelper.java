/*
 * Turns ItemTouchHelper swipes into sliding a row open to its actions. SwipeCallback asks each
 * SwipeableViewHolder which sides have actions, allows only those directions, and draws the swipe
 * by moving only the foreground view, clamped to the action widths. SwipeHelper keeps its callback
 * so setSwipeEnabled can switch swiping on and off later. Rows that are not SwipeableViewHolder
 * get no movement at all.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe support for lists of SwipeableViewHolder rows: a swipe moves the row's foreground view
 * aside by at most its action width, leaving the actions behind it visible and tappable.
 */
public class SwipeHelper extends ItemTouchHelper {

    private final SwipeCallback callback;

    public SwipeHelper(@NonNull SwipeCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public void setSwipeEnabled(boolean enabled) {
        // Read in getMovementFlags, so a change takes effect from the next gesture that starts.
        callback.swipeEnabled = enabled;
    }

    /** Moves only the foreground view of a SwipeableViewHolder, clamped to its action widths. */
    public static class SwipeCallback extends ItemTouchHelper.Callback {
        /** Smallest swipe, in dp, that counts as a swipe. */
        public final int minSwipeDp;
        public boolean swipeEnabled = true;

        public SwipeCallback(int minSwipeDp) {
            this.minSwipeDp = minSwipeDp;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Zero flags mean ItemTouchHelper starts no gesture on this row, whether swiping is
            // off or the holder is of another type.
            if (!swipeEnabled || !(viewHolder instanceof SwipeableViewHolder)) {
                return 0;
            }
            SwipeableViewHolder holder = (SwipeableViewHolder) viewHolder;
            // A direction is allowed only where that side has an action. For example, end width
            // 120 and start width 0 gives LEFT only; both widths 0 give no swipe at all.
            int dirs = (holder.getEndActionWidth() > 0 ? ItemTouchHelper.LEFT : 0)
                    | (holder.getStartActionWidth() > 0 ? ItemTouchHelper.RIGHT : 0);
            // Drag flags are 0, so rows are never reordered, and onMove is never asked to move
            // anything.
            return makeMovementFlags(0, dirs);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
            // The row never leaves the list: it only slides open to its actions.
            return Float.MAX_VALUE;
        }

        @Override
        public float getSwipeEscapeVelocity(float defaultValue) {
            // A fling never counts as a completed swipe either; together with the threshold this
            // keeps onSwiped from being reached, which is why it is empty.
            return Float.MAX_VALUE;
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (viewHolder instanceof SwipeableViewHolder) {
                SwipeableViewHolder holder = (SwipeableViewHolder) viewHolder;
                // Clamps dX to the range from minus the end width to the start width. With end 120
                // and start 80, dX -200 draws at -120, dX 50 at 50, and dX 300 at 80.
                float x = Math.max(-holder.getEndActionWidth(), Math.min(holder.getStartActionWidth(), dX));
                // Only the foreground view is translated, so the action views behind it stay in
                // place and are uncovered.
                getDefaultUIUtil().onDraw(c, recyclerView, holder.getForegroundView(), x, dY, actionState, isCurrentlyActive);
            } else {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof SwipeableViewHolder) {
                // Resets the translation on the same foreground view onChildDraw moved; resetting
                // itemView instead would leave the foreground offset.
                getDefaultUIUtil().clearView(((SwipeableViewHolder) viewHolder).getForegroundView());
            } else {
                super.clearView(recyclerView, viewHolder);
            }
        }
    }
}
