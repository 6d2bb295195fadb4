/*
 * Declares no views or variables of its own. The constructor only hands the component and root to
 * PlainLayoutBinding, and a subclass provides the concrete type.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnolix.vsaa.R;

/**
 * Binding of fragment_new_onboarding_experience; the fragment looks its views up by id.
 */
public abstract class OnboardingExperienceBinding extends PlainLayoutBinding {

    protected OnboardingExperienceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
