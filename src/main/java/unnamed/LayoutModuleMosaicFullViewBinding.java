/*
 * Abstract binding for the full-view mosaic module. It holds the animated image, the link text,
 * the play/pause button, the text container frame and the included text layout's binding. The
 * constructor only stores what a concrete subclass has looked up and passes localFieldCount on to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvenia.libs.widgets.drawee.LBAAnimatedDraweeView;

/** Views of layout_module_mosaic_full_view that its callers use. */
public abstract class LayoutModuleMosaicFullViewBinding extends ViewDataBinding {
    @NonNull
    public final LBAAnimatedDraweeView mosaicImage;
    @NonNull
    public final TextView mosaicLink;
    @NonNull
    public final ImageView playPauseButton;
    @NonNull
    public final FrameLayout textContainerLayout;
    /**
     * This is a nested binding rather than a View, so its own views are reached through it.
     */
    @NonNull
    public final DropdownTextContainerBinding textContent;

    public LayoutModuleMosaicFullViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LBAAnimatedDraweeView mosaicImage, TextView mosaicLink, ImageView playPauseButton, FrameLayout textContainerLayout, DropdownTextContainerBinding textContent) {
        super(bindingComponent, root, localFieldCount);
        this.mosaicImage = mosaicImage;
        this.mosaicLink = mosaicLink;
        this.playPauseButton = playPauseButton;
        this.textContainerLayout = textContainerLayout;
        this.textContent = textContent;
    }
}
