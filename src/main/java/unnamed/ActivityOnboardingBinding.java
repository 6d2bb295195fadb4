package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;

import com.obnolix.vsaa.R;

/**
 * Binding of activity_onboarding: the container of the onboarding steps.
 */
public class ActivityOnboardingBinding extends PlainLayoutBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    public ActivityOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        fragmentContainer = root.findViewById(R.id.fragment_container);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ActivityOnboardingBinding(null, root);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View root) {
        return new ActivityOnboardingBinding(null, root);
    }
}
