package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** An adapter whose rows may have a header drawn above them (the offer modules' urgency callout). */
public interface PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> {

    /** Runs the header's entry animation for the row at pos. */
    void animateHeader(@NonNull VH viewHolder, int pos);

    /** Creates the header of the row at the position given as viewType. */
    @NonNull
    VH createHolder(@NonNull ViewGroup parent, int viewType);

    /** The header position of an adapter position. */
    int mapPosition(int position);
}
