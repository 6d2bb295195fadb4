/*
 * Base binding that only carries the activity's fragment container; a subclass passes in the
 * FrameLayout it looked up and its count of observed fields for ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the shop activity's layout (activity_shopping): the container the shop pages go in. */
public abstract class ShoppingHeaderComponent extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    protected ShoppingHeaderComponent(Object bindingComponent, View root, int localFieldCount,
                                      FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
