package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnolix.vsaa.R;

/** The "continue as guest" section of the sign-in page (view_sign_in_guest_checkout). */
public class GuestCheckoutBinding extends PlainLayoutBinding {
    @NonNull public final View guestSection;
    @NonNull public final View continueAsGuest;

    public GuestCheckoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.guestSection = root;
        this.continueAsGuest = root.findViewById(R.id.continue_as_guest);
    }
}
