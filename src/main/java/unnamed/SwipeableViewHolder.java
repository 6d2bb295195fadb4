/*
 * Implementations supply the view SwipeHelper moves and how far it may go each way. The widths are
 * compared with the gesture's dX, so they are in pixels; a width of 0 disables that direction.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that can be swiped aside: its foreground view moves, showing the actions behind it
 * (up to getStartActionWidth to the right, getEndActionWidth to the left; 0 = no action there).
 */
public abstract class SwipeableViewHolder extends RecyclerView.ViewHolder {

    public SwipeableViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public abstract View getForegroundView();

    public abstract float getEndActionWidth();

    public abstract float getStartActionWidth();
}
