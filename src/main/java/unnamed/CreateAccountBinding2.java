/*
 * Holds typed references to the sign-in footer's views. The constructor looks each one up by id,
 * once, from the inflated root. Callers then read the public final fields instead of searching the
 * view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnolix.vsaa.R;

/** The "join now" footer of the sign-in page (view_sign_in_create_account). */
public class CreateAccountBinding2 extends PlainLayoutBinding {
    /** The footer's root. */
    @NonNull public final View footer;
    @NonNull public final View joinSection;
    @NonNull public final TextView body;
    @NonNull public final TextView joinNow;

    /**
     * The binding component goes to PlainLayoutBinding unchanged.
     */
    public CreateAccountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The footer is the root itself, not a child found by id.
        this.footer = root;
        this.joinSection = root.findViewById(R.id.create_account_container);
        this.body = root.findViewById(R.id.txt_create_account_body);
        this.joinNow = root.findViewById(R.id.join_now);
    }
}
