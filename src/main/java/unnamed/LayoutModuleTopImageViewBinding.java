/*
 * Abstract binding for the top-image module. It holds the outer frame, the animated image, the
 * play/pause button, the text container and the included text layout's binding. The constructor
 * only stores what a concrete subclass has looked up and passes localFieldCount on to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvenia.libs.widgets.drawee.LBAAnimatedDraweeView;

/** Views of layout_module_top_image_view that its callers use. */
public abstract class LayoutModuleTopImageViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LBAAnimatedDraweeView imageView;
    @NonNull
    public final ImageView playPauseButton;
    @NonNull
    public final android.widget.RelativeLayout textContainerLayout;
    /**
     * content is the included text layout's binding, not a View, so its views are reached through
     * it.
     */
    @NonNull
    public final DropdownTextContainerBinding content;

    public LayoutModuleTopImageViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout container, LBAAnimatedDraweeView imageView, ImageView playPauseButton, android.widget.RelativeLayout textContainerLayout, DropdownTextContainerBinding content) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.playPauseButton = playPauseButton;
        this.textContainerLayout = textContainerLayout;
        this.content = content;
    }
}
