/*
 * Concrete binding for the onboarding welcome layout that adds nothing to
 * OnboardingWelcomeBinding; it only forwards the component and the root to that class.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_new_onboarding_welcome as AppDataBinderMapper2 builds it for a view tagged "layout/fragment_new_onboarding_welcome_0".
 */
public class WelcomeFragmentBinding extends OnboardingWelcomeBinding {

    public WelcomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
