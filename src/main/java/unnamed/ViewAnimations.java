/*
 * Stateless helpers for the full-screen carousel: opacity fades go through each view's
 * ViewPropertyAnimator, and height changes go through a ValueAnimator that rewrites the layout
 * height every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Short view animations of the full-screen carousel: fading controls in and out, growing and shrinking a caption. */
public final class ViewAnimations {

    private ViewAnimations() {
    }

    /** Shows the view and fades it from transparent to opaque. */
    public static void fadeIn(View view, long durationMs) {
        // Alpha goes to 0 before the view turns visible so it never flashes fully opaque; the
        // animation starts on the next frame without start().
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(durationMs);
    }

    /** Fades the view out, then takes it out of the layout (GONE). */
    public static void fadeOut(View view, long durationMs) {
        view.animate().alpha(0f).setDuration(durationMs).withEndAction(() -> view.setVisibility(View.GONE));
    }

    /** Animates the view's height to the expanded height. */
    public static void expand(View view, long durationMs, int expandedHeight) {
        animateHeight(view, durationMs, expandedHeight);
    }

    /** Animates the view's height back to the collapsed height. */
    public static void collapse(View view, long durationMs, int collapsedHeight) {
        animateHeight(view, durationMs, collapsedHeight);
    }

    private static void animateHeight(View view, long durationMs, int height) {
        // Starts from the current laid-out height, so a view not yet laid out starts at 0; e.g.
        // 120 to 300 over 200 ms sets heights rising from 120 to 300, each followed by
        // requestLayout.
        ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), height);
        animator.setDuration(durationMs);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.start();
    }
}
