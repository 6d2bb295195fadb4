package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnolix.vsaa.R;

/**
 * Binding of item_more_auth_row, the sign-in / greeting row at the top of the More menu.
 */
public class ItemMoreAuthRowBinding extends PlainLayoutBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView greeting;
    @NonNull
    public final Button button;

    public ItemMoreAuthRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        avatar = root.findViewById(R.id.avatar);
        greeting = root.findViewById(R.id.greeting);
        button = root.findViewById(R.id.button);
    }

    @NonNull
    public static ItemMoreAuthRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_more_auth_row, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ItemMoreAuthRowBinding(null, root);
    }

    @NonNull
    public static ItemMoreAuthRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreAuthRowBinding bind(@NonNull View root) {
        return new ItemMoreAuthRowBinding(null, root);
    }
}
