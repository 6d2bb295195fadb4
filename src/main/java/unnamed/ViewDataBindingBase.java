/*
 * Abstract base for a data binding whose only looked-up view is a TextView: the subclass passes
 * the found view up, and it is kept as textView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout whose only looked-up view is one TextView (fragment_product_detail); the
 * mapper builds WelcomeTextBinding.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
