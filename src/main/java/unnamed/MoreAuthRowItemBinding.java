/*
 * Concrete binding for item_more_auth_row. It only passes the binding component and root view to
 * ItemMoreAuthRowBinding and adds no views or variables.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_more_auth_row as AppDataBinderMapper2 builds it for a view tagged "layout/item_more_auth_row_0".
 */
public class MoreAuthRowItemBinding extends ItemMoreAuthRowBinding {

    public MoreAuthRowItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
