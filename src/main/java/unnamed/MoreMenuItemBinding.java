/*
 * Concrete binding for item_more_menu. It forwards the binding component and root view to
 * ItemMoreMenuBinding and adds nothing else.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_more_menu as AppDataBinderMapper2 builds it for a view tagged "layout/item_more_menu_0".
 */
public class MoreMenuItemBinding extends ItemMoreMenuBinding {

    public MoreMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
