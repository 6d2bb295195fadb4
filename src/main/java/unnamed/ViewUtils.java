/*
 * Static helpers that change touch targets through the parent's TouchDelegate and set a view's
 * layout height. Both touch helpers post their work to the parent so it runs after layout.
 */
package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Small view helpers: touch areas larger than a view, and fixed sizes.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Lets touches up to extraPx around child (inside parent) reach child. Runs after layout, when
     * the child's bounds are known; replaces any touch delegate parent had.
     */
    public static void expandTouchArea(@Nullable View parent, @NonNull View child, int extraPx) {
        if (parent == null) {
            return;
        }
        // Posted so the hit rect is measured after layout. getHitRect gives parent coordinates, so
        // parent must be child's direct parent. A negative inset grows the rect: (10,10,50,50)
        // with extraPx 8 becomes (2,2,58,58).
        parent.post(() -> {
            Rect area = new Rect();
            child.getHitRect(area);
            area.inset(-extraPx, -extraPx);
            parent.setTouchDelegate(new TouchDelegate(area, child));
        });
    }

    /**
     * Makes source part of target's touch area: touches on source, or up to extraPx around target,
     * go to target. Both views share target's parent.
     */
    public static void linkViews(@NonNull View source, @NonNull View target, int extraPx) {
        if (!(target.getParent() instanceof View)) {
            return;
        }
        View parent = (View) target.getParent();
        parent.post(() -> {
            Rect area = new Rect();
            target.getHitRect(area);
            area.inset(-extraPx, -extraPx);
            // A source under another parent has hit coordinates that don't match, so in that case
            // only target's enlarged area is used.
            if (source.getParent() == parent) {
                Rect sourceArea = new Rect();
                source.getHitRect(sourceArea);
                area.union(sourceArea);
            }
            // A parent has one touch delegate, so this replaces any set before, including one from
            // expandTouchArea.
            parent.setTouchDelegate(new TouchDelegate(area, target));
        });
    }

    /** Sets view's layout height in pixels. */
    public static void setHeight(@Nullable View view, int heightPx) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = heightPx;
            view.setLayoutParams(params);
        }
    }
}
