package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnolix.vsaa.R;

/** The high-level error banner (view_high_level_error) included at the top of the sign-in forms. */
public class ErrorLayoutBindingBase extends PlainLayoutBinding {
    /** The banner's root; hidden until an error is shown. */
    @NonNull public final View container;
    @NonNull public final TextView message;

    public ErrorLayoutBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.container = root;
        this.message = root.findViewById(R.id.error_message);
    }
}
