/*
 * Binding for one More menu row. It finds the icon, label, toggle, arrow, badge and divider by id
 * once, in the constructor. arrow, badge and divider are typed as plain View, so only View methods
 * such as setVisibility are available on them without a cast.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.facebook.drawee.view.SimpleDraweeView;

import com.obnolix.vsaa.R;

/**
 * Binding of item_more_menu, one row of the More menu.
 */
public abstract class ItemMoreMenuBinding extends PlainLayoutBinding {
    @NonNull
    public final SimpleDraweeView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final View arrow;
    @NonNull
    public final View badge;
    @NonNull
    public final View divider;

    protected ItemMoreMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Lookups search only under root, so ids from another layout are not found here.
        icon = root.findViewById(R.id.icon);
        label = root.findViewById(R.id.label);
        toggle = root.findViewById(R.id.toggle);
        arrow = root.findViewById(R.id.arrow);
        badge = root.findViewById(R.id.badge);
        divider = root.findViewById(R.id.divider);
    }
}
