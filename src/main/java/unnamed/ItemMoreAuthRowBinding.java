/*
 * Binding for the More menu's sign-in row. It finds the avatar, greeting and button by id once, in
 * the constructor, so later code reads the fields instead of searching the view tree.
 */
package unnamed;

import android.view.View;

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
public abstract class ItemMoreAuthRowBinding extends PlainLayoutBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView greeting;
    @NonNull
    public final Button button;

    protected ItemMoreAuthRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Each lookup searches only under root, so these ids must exist in this row's layout.
        avatar = root.findViewById(R.id.avatar);
        greeting = root.findViewById(R.id.greeting);
        button = root.findViewById(R.id.button);
    }
}
