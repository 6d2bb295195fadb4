package unnamed;

import android.view.animation.Animation;

/**
 * Clears the host holder's animating flag when an animation ends. Start and repeat events are
 * ignored.
 */
public class AnimationEndListener implements Animation.AnimationListener {

    public final BaseModuleViewHolder host;

    public AnimationEndListener (BaseModuleViewHolder host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        BaseModuleViewHolder.setAnimating(host, false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
