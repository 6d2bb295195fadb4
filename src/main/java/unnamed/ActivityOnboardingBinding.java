/*
 * Exposes the onboarding layout's fragment container, found by id from the root when the binding
 * is built. The lookup runs once, after the PlainLayoutBinding constructor, so the root must
 * already hold a view with the id fragment_container.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;

import com.obnolix.vsaa.R;

/**
 * Binding of activity_onboarding: the container of the onboarding steps.
 */
public abstract class ActivityOnboardingBinding extends PlainLayoutBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    protected ActivityOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        fragmentContainer = root.findViewById(R.id.fragment_container);
    }
}
