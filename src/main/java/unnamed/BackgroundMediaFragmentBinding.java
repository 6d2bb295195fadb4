/*
 * Typed binding for the onboarding background media screen; it declares no views beyond those of
 * its parent binding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_new_onboarding_background_media as AppDataBinderMapper2 builds it for a view tagged "layout/fragment_new_onboarding_background_media_0".
 */
public class BackgroundMediaFragmentBinding extends OnboardingBackgroundMediaBinding {

    public BackgroundMediaFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the component and the root unchanged to OnboardingBackgroundMediaBinding.
        super(bindingComponent, root);
    }
}
