/*
 * Concrete form of WelcomeOfferBinding for the welcome offer screen layout. It adds no fields and
 * only makes the protected constructor reachable through a public one.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_new_onboarding_welcome_offer_screen as AppDataBinderMapper2 builds it for a view tagged "layout/fragment_new_onboarding_welcome_offer_screen_0".
 */
public class WelcomeOfferScreenFragmentBinding extends WelcomeOfferBinding {

    public WelcomeOfferScreenFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
