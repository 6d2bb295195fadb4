/*
 * Binds the single disclaimer TextView by id in the constructor, after the parent has taken the
 * binding component and root; the field is null if the layout lacks that id.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnolix.vsaa.R;

/** The reCAPTCHA disclaimer line (recaptcha_disclaimer) included in the checkout and bag pages. */
public class RecaptchaDisclaimerBinding extends PlainLayoutBinding {
    @NonNull public final TextView disclaimer;

    public RecaptchaDisclaimerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.disclaimer = root.findViewById(R.id.recaptcha_disclaimer_text_view);
    }
}
