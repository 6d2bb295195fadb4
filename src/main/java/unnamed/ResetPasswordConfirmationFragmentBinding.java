/*
 * Passes the binding component and root to PlainLayoutBinding and binds no views, so the
 * confirmation page is reached only through the root view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The reset-password confirmation page (fragment_resetpassword_confirmation); no view is bound. */
public class ResetPasswordConfirmationFragmentBinding extends PlainLayoutBinding {

    public ResetPasswordConfirmationFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
