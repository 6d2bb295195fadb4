package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnolix.vsaa.R;

/**
 * Binding of fragment_new_onboarding_welcome; the fragment looks its views up by id.
 */
public class OnboardingWelcomeBinding extends PlainLayoutBinding {

    public OnboardingWelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static OnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_onboarding_welcome, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new OnboardingWelcomeBinding(null, root);
    }

    @NonNull
    public static OnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingWelcomeBinding bind(@NonNull View root) {
        return new OnboardingWelcomeBinding(null, root);
    }
}
