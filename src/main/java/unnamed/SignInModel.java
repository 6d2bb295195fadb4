/*
 * Extends the plain layout binding with a single view, the fragment container, looked up from the
 * given root once while the binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnolix.vsaa.R;

/**
 * Binding of activity_signin: the container SignInActivity puts its sign-in, create-account,
 * reset-password and welcome fragments in.
 */
public class SignInModel extends PlainLayoutBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    public SignInModel(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Found by id under the root passed in, not through a generated binding table.
        fragmentContainer = root.findViewById(R.id.fragment_container);
    }
}
