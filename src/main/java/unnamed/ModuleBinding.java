/*
 * Data-binding view holder for the side-by-side module layouts. It exposes the load container, the
 * animated body link image, the loader, the pause and play control, the reveal animation, the
 * nested binding for the dropdown text and the gradient container. A concrete binding locates
 * these views and passes them to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alvenia.libs.widgets.drawee.LBAAnimatedDraweeView;
import com.alvenia.libs.widgets.loader.LBAUILoaderView;

/**
 * Views of the side-by-side module layouts (layout_module_sbys_left/right); ModuleLayoutBinding binds
 * them.
 */
public abstract class ModuleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout loadContainer;
    @NonNull
    public final LBAAnimatedDraweeView moduleBodyLink;
    @NonNull
    public final LBAUILoaderView moduleLoaderView;
    @NonNull
    public final ImageView pauseAndPlay;
    @NonNull
    public final LottieAnimationView revealLottieView;
    /**
     * A nested binding rather than a view, so the text block's own views are reached through it.
     */
    @NonNull
    public final DropdownTextContainerBinding playerContent;
    @NonNull
    public final RelativeLayout containerGradient;

    /**
     * Parameters follow the field order; because several share a type, such as the layouts,
     * swapping two compiles but binds the wrong views.
     */
    public ModuleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                         FrameLayout loadContainer, LBAAnimatedDraweeView moduleBodyLink,
                         LBAUILoaderView moduleLoaderView, ImageView pauseAndPlay,
                         LottieAnimationView revealLottieView, DropdownTextContainerBinding playerContent,
                         RelativeLayout containerGradient) {
        // localFieldCount goes to ViewDataBinding as the number of observable fields the binding
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.loadContainer = loadContainer;
        this.moduleBodyLink = moduleBodyLink;
        this.moduleLoaderView = moduleLoaderView;
        this.pauseAndPlay = pauseAndPlay;
        this.revealLottieView = revealLottieView;
        this.playerContent = playerContent;
        this.containerGradient = containerGradient;
    }
}
