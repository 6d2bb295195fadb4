/*
 * Abstract data binding that stores the sign-in page's views as final fields. It also registers
 * its four included layouts (fingerprint toggle, error banner, create-account footer, guest
 * checkout) as contained bindings. setContainedBinding ties each included binding to this one, so
 * their pending bindings run when this binding executes instead of being scheduled on their own.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alvenia.libs.formui.button.LBAFormButton;
import com.alvenia.libs.formui.edittext.LBAFormEditText;

/**
 * Views of the sign-in page (fragment_signin) that SignInFragment uses; SignInBinding fills them.
 */
public abstract class SignInBindingBase extends ViewDataBinding {
    @NonNull public final ToggleSettingsBinding fingerprintLayout;
    @NonNull public final TextView forgotPassword;
    @NonNull public final ErrorLayoutBindingBase errorLayout;
    @NonNull public final CreateAccountBinding2 footerLayout;
    @NonNull public final GuestCheckoutBinding guestLayout;
    @NonNull public final LBAFormButton secureSignIn;
    /** The form above the footer: error banner, fingerprint row, fields and buttons. */
    @NonNull public final LinearLayout header;
    @NonNull public final LBAFormEditText signInEmail;
    @NonNull public final LBAFormEditText signInPassword;
    @NonNull public final TextView privacyPolicy;
    @NonNull public final TextView headerText;
    /** The caller's sign-in info text (extra SIGIN_INFO_TEXT). */
    @NonNull public final TextView infoText;

    protected SignInBindingBase(Object bindingComponent, View root, int localFieldCount,
                                ToggleSettingsBinding fingerprintLayout, TextView forgotPassword,
                                ErrorLayoutBindingBase errorLayout, CreateAccountBinding2 footerLayout,
                                GuestCheckoutBinding guestLayout, LBAFormButton secureSignIn,
                                LinearLayout header, LBAFormEditText signInEmail,
                                LBAFormEditText signInPassword, TextView privacyPolicy,
                                TextView headerText, TextView infoText) {
        super(bindingComponent, root, localFieldCount);
        this.fingerprintLayout = fingerprintLayout;
        // Each included layout is registered right after it is stored; plain views such as
        // forgotPassword need no registration.
        setContainedBinding(fingerprintLayout);
        this.forgotPassword = forgotPassword;
        this.errorLayout = errorLayout;
        setContainedBinding(errorLayout);
        this.footerLayout = footerLayout;
        setContainedBinding(footerLayout);
        this.guestLayout = guestLayout;
        setContainedBinding(guestLayout);
        this.secureSignIn = secureSignIn;
        this.header = header;
        this.signInEmail = signInEmail;
        this.signInPassword = signInPassword;
        this.privacyPolicy = privacyPolicy;
        this.headerText = headerText;
        this.infoText = infoText;
    }
}
