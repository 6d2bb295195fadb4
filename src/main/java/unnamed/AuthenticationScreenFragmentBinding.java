/*
 * Typed binding for the onboarding authentication screen; it declares nothing beyond the shared
 * onboarding screen binding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_new_onboarding_authentication_screen as AppDataBinderMapper2 builds it for a view tagged "layout/fragment_new_onboarding_authentication_screen_0".
 */
public class AuthenticationScreenFragmentBinding extends OnboardingScreenBinding {

    public AuthenticationScreenFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the component and the root unchanged to OnboardingScreenBinding.
        super(bindingComponent, root);
    }
}
