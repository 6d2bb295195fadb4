/*
 * Holds the views of the block module layout, filled once by a concrete binding through the
 * constructor. Module holders reach the video player, image, loader and text area through these
 * fields rather than by looking views up. Two pairs of fields name the same object because they
 * are set from the same constructor arguments.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.alvenia.libs.widgets.drawee.LBAAnimatedDraweeView;
import com.alvenia.libs.widgets.loader.LBAUILoaderView;
import com.google.android.exoplayer2.ui.PlayerView;

/** Views of layout_block_module_view that its callers use (BlockExoplayerModuleBinding binds them). */
public abstract class BlockModuleBinding extends ViewDataBinding {
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final FrameLayout loadContainer;
    @NonNull
    public final LBAAnimatedDraweeView mainImage;
    @NonNull
    public final LBAUILoaderView moduleLoaderView;
    @NonNull
    public final ImageView playPauseButton;
    @NonNull
    public final LottieAnimationView revealLottieView;
    @NonNull
    public final View imageScrim;
    @NonNull
    public final RelativeLayout textContainerLayout;
    @NonNull
    public final DropdownTextContainerBinding textContent;
    /** Same binding as textContent (the holder and the binding use both names). */
    public final DropdownTextContainerBinding textContainer;
    /** Same view as textContainerLayout (callers use both names). */
    public final RelativeLayout backgroundContainer;

    /**
     * The argument order differs from the field order: textContent comes before
     * textContainerLayout, so a subclass must pass them that way round. localFieldCount goes
     * straight to ViewDataBinding.
     */
    public BlockModuleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, PlayerView playerView, FrameLayout loadContainer, LBAAnimatedDraweeView mainImage, LBAUILoaderView moduleLoaderView, ImageView playPauseButton, LottieAnimationView revealLottieView, View imageScrim, DropdownTextContainerBinding textContent, RelativeLayout textContainerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
        this.loadContainer = loadContainer;
        this.mainImage = mainImage;
        this.moduleLoaderView = moduleLoaderView;
        this.playPauseButton = playPauseButton;
        this.revealLottieView = revealLottieView;
        this.imageScrim = imageScrim;
        this.textContainerLayout = textContainerLayout;
        this.textContent = textContent;
        // Both aliases are final and take the same arguments as their partners, so each pair
        // always refers to one object and cannot drift apart.
        this.textContainer = textContent;
        this.backgroundContainer = textContainerLayout;
    }
}
