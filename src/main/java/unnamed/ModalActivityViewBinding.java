/*
 * Builds the modal activity binding from an inflated root by locating the included toolbar and the
 * content container, and by using the root itself as the swipe layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alvenia.libs.viewgroup.swipedismiss.LBASwipeDismissViewGroup;
import com.obnolix.vsaa.R;

/**
 * Binding of modal_activity_view (AppDataBinderMapper2): the root is the swipe layout.
 */
public class ModalActivityViewBinding extends ModalActivityBinding {

    public ModalActivityViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is cast to the swipe view group, so a layout whose root is another view type
        // fails here with a ClassCastException; the toolbar binding wraps only the included
        // toolbar view.
        super(bindingComponent, root,
                new AppToolbarBinding(bindingComponent, new View[]{root.findViewById(R.id.inc_app_toolbar)}),
                (LBASwipeDismissViewGroup) root,
                (FrameLayout) root.findViewById(R.id.container));
    }
}
