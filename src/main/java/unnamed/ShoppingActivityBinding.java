/*
 * A data binding with no variables or expressions. It hands the fragment container, found by id,
 * to ShoppingHeaderComponent with zero observed fields, and every binding hook does nothing and
 * reports no pending work.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnolix.vsaa.R;

/** activity_shopping: no binding expressions, only the fragment container. */
public class ShoppingActivityBinding extends ShoppingHeaderComponent {

    public ShoppingActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, (FrameLayout) root.findViewById(R.id.fragmentContainer));
        // Tags the root as bound, so DataBindingUtil can find this binding from the view later.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
