/*
 * View binding for a layout with a root LinearLayout and one toggle switch, with no variables or
 * observed fields. A dirty-flag word tracks whether a rebind is pending: invalidateAll sets it and
 * schedules one, and executeBindings clears it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnolix.vsaa.R;

public class FingerprintToggleBinding extends ToggleSettingsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the toggle's view id to slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.fingerprintToggle, 1);
    }
    /**
     * Any nonzero value means a rebind is pending; -1 covers the window before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public FingerprintToggleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FingerprintToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, which is why onFieldChange never has work
        // to do.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.alvenia.libs.widgets.toggleswitch.ToggleSwitch) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
