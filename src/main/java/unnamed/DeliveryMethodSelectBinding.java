/*
 * Holds the delivery-method screen's view model on top of the plain layout binding. It looks up no
 * views and binds nothing, so setting the model only stores it for the screen to read back.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** fragment_delivery_method_select: the screen fills the list and header itself; the binding keeps its view model. */
public class DeliveryMethodSelectBinding extends PlainLayoutBinding {
    @Nullable
    public DeliveryAlertViewModel viewModel;

    public DeliveryMethodSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    public void setViewModel(@Nullable DeliveryAlertViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
