/*
 * Adds nothing to SignInModel, so both binding types expose the same container, found by the same
 * lookup in the superclass constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding AppDataBinderMapper2 builds for layout/activity_signin_0. */
public class SigninActivityBinding extends SignInModel {
    public SigninActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
