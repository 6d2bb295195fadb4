package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnolix.vsaa.R;

/**
 * Binding of fragment_new_onboarding_authentication_screen; the fragment looks its views up by id.
 */
public class OnboardingScreenBinding extends PlainLayoutBinding {

    public OnboardingScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static OnboardingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_onboarding_authentication_screen, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new OnboardingScreenBinding(null, root);
    }

    @NonNull
    public static OnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingScreenBinding bind(@NonNull View root) {
        return new OnboardingScreenBinding(null, root);
    }
}
