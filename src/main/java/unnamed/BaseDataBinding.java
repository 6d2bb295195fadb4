/*
 * Declares the create-account form's views as final fields of a data binding, each set once by the
 * constructor. The password requirement rows come as icon and text pairs for length, noName,
 * lowercase, number, uppercase and repeat. Alongside them sit the three inputs, the submit button
 * and three included layout bindings.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alvenia.libs.formui.button.LBAFormButton;
import com.alvenia.libs.formui.edittext.LBAFormEditText;

/**
 * Views of the create-account form (fragment_create_account) that CreateAccountFragment uses;
 * CreateAccountBinding fills them.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    @NonNull public final View anchor1;
    @NonNull public final View anchor2;
    @NonNull public final View anchor3;
    @NonNull public final ScrollView scrollView;
    @NonNull public final LBAFormEditText passwordInput;
    @NonNull public final LBAFormEditText emailInput;
    @NonNull public final LBAFormEditText firstNameInput;
    @NonNull public final LBAFormButton submitButton;
    /**
     * fingerprintLayout, errorLayout and strengthLayout are bindings of included layouts rather
     * than views, so their inner views are reached through these fields.
     */
    @NonNull public final ToggleSettingsBinding fingerprintLayout;
    /**
     * Each icon pairs with the text field of the same prefix below; for example, lengthIcon goes
     * with lengthText.
     */
    @NonNull public final ImageView lengthIcon;
    @NonNull public final ImageView noNameIcon;
    @NonNull public final ImageView lowercaseIcon;
    @NonNull public final ImageView numberIcon;
    @NonNull public final ImageView uppercaseIcon;
    @NonNull public final ImageView repeatIcon;
    @NonNull public final ErrorLayoutBindingBase errorLayout;
    @NonNull public final TextView passwordRequirementsHeader;
    @NonNull public final PasswordStrengthBinding strengthLayout;
    @NonNull public final TextView lengthText;
    @NonNull public final TextView noNameText;
    @NonNull public final TextView lowercaseText;
    @NonNull public final TextView numberText;
    @NonNull public final TextView uppercaseText;
    @NonNull public final TextView repeatText;
    @NonNull public final TextView usDisclaimer;

    /**
     * Parameters are assigned in the order given, and many share a type. Six ImageViews or nine
     * TextViews passed out of order still compile, but they land in the wrong fields.
     */
    public BaseDataBinding(Object bindingComponent, View root, int localFieldCount, View anchor1, View anchor2,
                           View anchor3, ScrollView scrollView, LBAFormEditText passwordInput,
                           LBAFormEditText emailInput, LBAFormEditText firstNameInput, LBAFormButton submitButton,
                           ToggleSettingsBinding fingerprintLayout, ImageView lengthIcon, ImageView noNameIcon,
                           ImageView lowercaseIcon, ImageView numberIcon, ImageView uppercaseIcon,
                           ImageView repeatIcon, ErrorLayoutBindingBase errorLayout,
                           TextView passwordRequirementsHeader, PasswordStrengthBinding strengthLayout,
                           TextView lengthText, TextView noNameText, TextView lowercaseText, TextView numberText,
                           TextView uppercaseText, TextView repeatText, TextView usDisclaimer) {
        // localFieldCount tells ViewDataBinding how many observable fields this binding tracks,
        // and root is the form's root view.
        super(bindingComponent, root, localFieldCount);
        this.anchor1 = anchor1;
        this.anchor2 = anchor2;
        this.anchor3 = anchor3;
        this.scrollView = scrollView;
        this.passwordInput = passwordInput;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.submitButton = submitButton;
        this.fingerprintLayout = fingerprintLayout;
        this.lengthIcon = lengthIcon;
        this.noNameIcon = noNameIcon;
        this.lowercaseIcon = lowercaseIcon;
        this.numberIcon = numberIcon;
        this.uppercaseIcon = uppercaseIcon;
        this.repeatIcon = repeatIcon;
        this.errorLayout = errorLayout;
        this.passwordRequirementsHeader = passwordRequirementsHeader;
        this.strengthLayout = strengthLayout;
        this.lengthText = lengthText;
        this.noNameText = noNameText;
        this.lowercaseText = lowercaseText;
        this.numberText = numberText;
        this.uppercaseText = uppercaseText;
        this.repeatText = repeatText;
        this.usDisclaimer = usDisclaimer;
    }
}
