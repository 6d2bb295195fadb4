package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * Resolves a size from the given bounds and delegates to {@link #place}.
 */
public abstract class RectPlacer {

    /**
     * The size comes from the anchor measuring the bounds; x and y pass through unchanged.
     */
    public void placeInRect(
            @NonNull ol0 shape, float x, float y, @NonNull RectF bounds, @NonNull RectAnchor anchor) {
        float size = anchor.getSize(bounds);
        place(shape, x, y, size);
    }

    public abstract void place(@NonNull ol0 shape, float x, float y, float size);
}
