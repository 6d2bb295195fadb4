/*
 * Handles the end of either a view Animation or an Animator. When a view animation ends, the host
 * holder's animating flag is cleared. When an animator ends, the stored Runnable runs, if there is
 * one. Start, repeat and cancel events do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener, Animator.AnimatorListener {

    public final BaseModuleViewHolder host;
    private final Runnable onEnd;

    /**
     * Serves view animations; the Runnable stays null, so an animator ending does nothing.
     */
    public AnimationEndListener (BaseModuleViewHolder host) {
        this.host = host;
        this.onEnd = null;
    }

    /** As an animator listener: runs onEnd when the animator ends. */
    public AnimationEndListener (Runnable onEnd) {
        this.host = null;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        host.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }

    @Override
    public void onAnimationStart(Animator animation) { }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (onEnd != null) {
            onEnd.run();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) { }

    @Override
    public void onAnimationRepeat(Animator animation) { }
}
