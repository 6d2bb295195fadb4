/*
 * Holds the views of the reset-password layout, found by id when the binding is constructed.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alvenia.libs.formui.button.LBAFormButton;
import com.alvenia.libs.formui.edittext.LBAFormEditText;
import com.obnolix.vsaa.R;

/** The reset-password page (fragment_resetpassword): e-mail field, submit button, error banner. */
public class FragmentResetpasswordBinding extends PlainLayoutBinding {
    @NonNull public final LBAFormEditText emailField;
    @NonNull public final LBAFormButton submitButton;
    @NonNull public final ErrorLayoutBindingBase errorBanner;

    public FragmentResetpasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // findViewById returns null when the id is absent, despite @NonNull, so the layout must
        // contain these ids.
        this.emailField = root.findViewById(R.id.rp_email);
        this.submitButton = root.findViewById(R.id.rp_submit);
        // The included error layout gets its own binding, with the included view as its root.
        this.errorBanner = new HighLevelErrorBinding(bindingComponent, root.findViewById(R.id.inc_high_level_error));
    }
}
