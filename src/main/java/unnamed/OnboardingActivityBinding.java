/*
 * Passes the component and root on to ActivityOnboardingBinding and adds no fields or behaviour,
 * so any view lookups it has come from that parent.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_onboarding as AppDataBinderMapper2 builds it for a view tagged "layout/activity_onboarding_0".
 */
public class OnboardingActivityBinding extends ActivityOnboardingBinding {

    public OnboardingActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
