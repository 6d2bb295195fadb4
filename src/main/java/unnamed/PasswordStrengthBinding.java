/*
 * Holds the meter's four views, found once by id in the constructor and fixed afterwards, so
 * callers colour the bars and set the label text directly on these fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnolix.vsaa.R;

/** The three-bar password strength meter (view_password_strength) of the create-account form. */
public class PasswordStrengthBinding extends PlainLayoutBinding {
    /**
     * The leftmost bar, found under password_strength_one; secondBar and thirdBar follow with ids
     * two and three.
     */
    @NonNull public final View firstBar;
    @NonNull public final View secondBar;
    @NonNull public final View thirdBar;
    @NonNull public final TextView label;

    public PasswordStrengthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.firstBar = root.findViewById(R.id.password_strength_one);
        this.secondBar = root.findViewById(R.id.password_strength_two);
        this.thirdBar = root.findViewById(R.id.password_strength_three);
        this.label = root.findViewById(R.id.passwordStrengthText);
    }
}
