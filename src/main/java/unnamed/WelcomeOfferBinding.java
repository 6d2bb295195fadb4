/*
 * Abstract binding for the welcome offer screen that holds no view fields. It passes the component
 * and the root to PlainLayoutBinding and leaves view lookups to the fragment.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnolix.vsaa.R;

/**
 * Binding of fragment_new_onboarding_welcome_offer_screen; the fragment looks its views up by id.
 */
public abstract class WelcomeOfferBinding extends PlainLayoutBinding {

    protected WelcomeOfferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
