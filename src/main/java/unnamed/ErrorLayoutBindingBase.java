/*
 * Holds the error banner's looked-up views for a subclass to bind; the subclass passes in the
 * views it found and its count of observed fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the high-level error banner (view_high_level_error) included at the top of the sign-in
 * forms; HighLevelErrorBinding binds them.
 */
public abstract class ErrorLayoutBindingBase extends ViewDataBinding {
    @NonNull public final TextView message;
    @NonNull public final RelativeLayout errorRoot;
    /** The banner's root (the same view as errorRoot; callers use both names), hidden until an error is shown. */
    @NonNull public final View container;
    @NonNull public final ImageView highLevelErrorIcon;

    public ErrorLayoutBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  TextView message, RelativeLayout errorRoot, ImageView highLevelErrorIcon) {
        // localFieldCount goes straight to ViewDataBinding and must match the number of
        // observables the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.message = message;
        this.errorRoot = errorRoot;
        // Changing the visibility of either field changes the one banner root.
        this.container = errorRoot;
        this.highLevelErrorIcon = highLevelErrorIcon;
    }
}
