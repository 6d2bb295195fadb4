/*
 * Binding for the shipping address list layout, which has no binding expressions, so construction
 * only hands the component and root to PlainLayoutBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** fragment_list_shipping_address: a layout without binding expressions. */
public class ListShippingAddressBinding extends PlainLayoutBinding {

    public ListShippingAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
