package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** view_gift_card_details_viewpager: a layout without binding expressions. */
public class GiftCardDetailsViewpagerBinding extends PlainLayoutBinding {

    public GiftCardDetailsViewpagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
