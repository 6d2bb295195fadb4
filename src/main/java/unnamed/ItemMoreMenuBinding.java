package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
public class ItemMoreMenuBinding extends PlainLayoutBinding {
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

    public ItemMoreMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        icon = root.findViewById(R.id.icon);
        label = root.findViewById(R.id.label);
        toggle = root.findViewById(R.id.toggle);
        arrow = root.findViewById(R.id.arrow);
        badge = root.findViewById(R.id.badge);
        divider = root.findViewById(R.id.divider);
    }

    @NonNull
    public static ItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_more_menu, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ItemMoreMenuBinding(null, root);
    }

    @NonNull
    public static ItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreMenuBinding bind(@NonNull View root) {
        return new ItemMoreMenuBinding(null, root);
    }
}
