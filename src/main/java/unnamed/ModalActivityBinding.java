/*
 * Data-binding view holder for the modal activity layout. It exposes the swipe-to-dismiss root,
 * the binding of the included toolbar header, and the frame that receives the screen's own
 * content. A concrete subclass finds the views and passes them in.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alvenia.libs.viewgroup.swipedismiss.LBASwipeDismissViewGroup;

/**
 * Views of modal_activity_view that ModalActivity uses: the swipe-to-dismiss root, the included
 * header (app_toolbar) and the frame that holds the screen's own layout.
 */
public abstract class ModalActivityBinding extends PlainLayoutBinding {
    @NonNull
    public final AppToolbarBinding headerBinding;
    @NonNull
    public final LBASwipeDismissViewGroup swipeLayout;
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Subclasses pass the views already located; this constructor only stores them and hands the
     * component and root to PlainLayoutBinding.
     */
    protected ModalActivityBinding(DataBindingComponent bindingComponent, View root, AppToolbarBinding headerBinding,
                                   LBASwipeDismissViewGroup swipeLayout, FrameLayout contentFrame) {
        super(bindingComponent, root);
        this.headerBinding = headerBinding;
        this.swipeLayout = swipeLayout;
        this.contentFrame = contentFrame;
    }
}
