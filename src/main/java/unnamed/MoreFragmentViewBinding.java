/*
 * Concrete binding for more_fragment_view. The constructor hands everything to
 * MoreFragmentBinding, which finds the header, menu list, loader and version label.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of more_fragment_view as AppDataBinderMapper2 builds it for a view tagged "layout/more_fragment_view_0".
 */
public class MoreFragmentViewBinding extends MoreFragmentBinding {

    public MoreFragmentViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
