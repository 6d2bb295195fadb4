package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnolix.vsaa.R;

/**
 * Binding of fragment_new_onboarding_welcome_offer_screen; the fragment looks its views up by id.
 */
public class WelcomeOfferBinding extends PlainLayoutBinding {

    public WelcomeOfferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static WelcomeOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_onboarding_welcome_offer_screen, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WelcomeOfferBinding(null, root);
    }

    @NonNull
    public static WelcomeOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeOfferBinding bind(@NonNull View root) {
        return new WelcomeOfferBinding(null, root);
    }
}
