/*
 * A concrete subclass with nothing of its own, so the abstract experience binding can be
 * instantiated. The constructor passes the component and root straight through.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_new_onboarding_experience as AppDataBinderMapper2 builds it for a view tagged "layout/fragment_new_onboarding_experience_0".
 */
public class OnboardingExperienceFragmentBinding extends OnboardingExperienceBinding {

    public OnboardingExperienceFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
