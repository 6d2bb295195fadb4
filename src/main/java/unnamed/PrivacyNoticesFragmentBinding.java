/*
 * Dirty flags drive the usual data binding cycle with nothing to bind. invalidateAll sets bit 1
 * and asks for a rebind, executeBindings clears the flags, and hasPendingBindings reports whether
 * that has happened yet.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnolix.vsaa.R;

/** Binding of fragment_privacy_notices (the class AppDataBinderMapper2 names; no screen inflates this layout): it maps no views and binds no variables. */
public class PrivacyNoticesFragmentBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Empty, so mapBindings records no views by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }
    /**
     * Starts with all bits set, so a binding counts as pending until the first executeBindings,
     * even before invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PrivacyNoticesFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is mapped (one slot), and the resulting array goes to the second
        // constructor, which does not read it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public PrivacyNoticesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock, as are the reads in hasPendingBindings and the clearing
        // in executeBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
