/*
 * Places a CoordinatorLayout child just below a dependency view that a subclass picks, and sizes
 * the child against the parent's height. onMeasureChild gives match_parent or wrap_content
 * children a height built from the available height and the dependency's height. layoutChild lays
 * the child out from the dependency's bottom, then lifts it by an amount scaled from the
 * subclass's overlap ratio and offsetRange. With no dependency, the base offset behavior lays the
 * child out and currentOffset resets to 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public abstract class DependentOffsetBehavior extends ViewOffsetBehavior<View> {

    /**
     * Scratch rectangles reused on every layout pass, so layout allocates nothing; their contents
     * matter only inside layoutChild.
     */
    public final Rect childBounds = new Rect();
    public final Rect outRect = new Rect();
    /**
     * Largest upward shift in pixels; 0 turns the overlap shift off.
     */
    public int offsetRange;
    public int currentOffset = 0;

    public DependentOffsetBehavior() {
    }

    public DependentOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void layoutChild(
            @NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        final View dependency = findDependency(parent.getDependencies(child));
        if (dependency != null) {
            final CoordinatorLayout.LayoutParams lp =
                    (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            final Rect childBounds = this.childBounds;
            // The area starts at the dependency's bottom and keeps the parent's inner height, so
            // it runs past the parent's bottom; for example, parent height 1000, dependency bottom
            // 200 and no padding or margins give top 200 and bottom 1200.
            childBounds.set(
                    parent.getPaddingLeft() + lp.leftMargin,
                    dependency.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    parent.getHeight()
                            + dependency.getBottom()
                            - parent.getPaddingBottom()
                            - lp.bottomMargin);

            final WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null && ViewCompat.getFitsSystemWindows(parent)
                    && !ViewCompat.getFitsSystemWindows(child)) {
                // The parent handles insets but this child doesn't, so shift it in horizontally
                // by the side insets.
                childBounds.left += parentInsets.getSystemWindowInsetLeft();
                childBounds.right -= parentInsets.getSystemWindowInsetRight();
            }

            final Rect outRect = this.outRect;
            GravityCompat.apply(
                    resolveGravity(lp.gravity),
                    child.getMeasuredWidth(),
                    child.getMeasuredHeight(),
                    childBounds,
                    outRect,
                    layoutDirection);

            final int dependencyOffset = computeVerticalOffset(dependency);
            // Both edges move up by the same amount, so the child keeps its height while it slides
            // over the dependency.
            child.layout(outRect.left, outRect.top - dependencyOffset, outRect.right, outRect.bottom - dependencyOffset);
            // Taken from outRect before the lift, so it is the gravity gap (with top gravity, just
            // the top margin) and does not include dependencyOffset.
            currentOffset = outRect.top - dependency.getBottom();
        } else {
            super.layoutChild(parent, child, layoutDirection);
            currentOffset = 0;
        }
    }


    public final int getOffsetRange() {
        return offsetRange;
    }

    public final void setOffsetRange(int offsetRange) {
        this.offsetRange = offsetRange;
    }

    // Gap between the child's top and the dependency's bottom from the last layout.
    public final int getCurrentOffset() {
        return currentOffset;
    }

    public int getDependencyHeight(@NonNull View dependency) {
        return dependency.getMeasuredHeight();
    }

    public final int computeVerticalOffset(View dependency) {
        if (offsetRange == 0) {
            return 0;
        }
        float overlap = getOverlapRatio(dependency);
        // Scales the ratio into pixels and clamps it; with offsetRange 100, a ratio of 0.35 gives
        // 35, a ratio of 1.5 gives 100, and any negative ratio gives 0.
        return MathUtils.clamp((int) (overlap * offsetRange), 0, offsetRange);
    }

    @Override
    public boolean onMeasureChild(
            @NonNull CoordinatorLayout parent,
            @NonNull View child,
            int parentWidthMeasureSpec,
            int widthUsed,
            int parentHeightMeasureSpec,
            int heightUsed) {
        int childLpHeight = child.getLayoutParams().height;
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT || childLpHeight == ViewGroup
                .LayoutParams.WRAP_CONTENT) {
            // Only match_parent/wrap_content children are measured against the dependency.
            final View dependency = findDependency(parent.getDependencies(child));
            if (dependency != null) {
                // A size of 0, as with an unspecified spec, falls back to the parent's current
                // height.
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight > 0) {
                    if (ViewCompat.getFitsSystemWindows(dependency)) {
                        WindowInsetsCompat insets = parent.getLastWindowInsets();
                        if (insets != null) {
                            availableHeight += insets.getSystemWindowInsetTop() + insets
                                    .getSystemWindowInsetBottom();
                        }
                    }
                } else {
                    // No provided height
                    availableHeight = parent.getHeight();
                }

                // For example, 1000 available and a 200 px dependency give 1200 when translating;
                // without translation the measured height is taken off again, which gives 1000
                // under the default getDependencyHeight.
                int menuInitialHeight = availableHeight + getDependencyHeight(dependency);
                int dependencyHeight = dependency.getMeasuredHeight();

                if (shouldTranslate()) {
                    child.setTranslationY(-dependencyHeight);
                } else {
                    // Without translation the dependency's height is taken off the child's height
                    menuInitialHeight -= dependencyHeight;
                }

                // match_parent children get exactly this height, and wrap_content children get at
                // most this height.
                final int heightMeasureSpec =
                        View.MeasureSpec.makeMeasureSpec(
                                menuInitialHeight,
                                childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                                        ? View.MeasureSpec.EXACTLY
                                        : View.MeasureSpec.AT_MOST);

                parent.onMeasureChild(
                        child,
                        parentWidthMeasureSpec,
                        widthUsed,
                        heightMeasureSpec,
                        heightUsed);
                // Returning true tells CoordinatorLayout the child is measured; returning false
                // leaves fixed-height children and children without a dependency to its default
                // measuring.
                return true;
            }
        }
        return false;
    }

    /**
     * Subclasses return true to pull the child up by the dependency's height with a translation
     * instead of shrinking it.
     */
    public boolean shouldTranslate() {
        return false;
    }


    @Nullable
    public abstract View findDependency(List<View> views);

    public abstract float getOverlapRatio(View dependency);

    public static int resolveGravity(int gravity) {
        // NO_GRAVITY becomes top-start so GravityCompat.apply has a defined position; any other
        // value passes through unchanged.
        return gravity == Gravity.NO_GRAVITY ? GravityCompat.START | Gravity.TOP : gravity;
    }
}
