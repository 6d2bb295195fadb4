/*
 * Data binding of the wallet filter header: the first constructor has mapBindings find the filter
 * row, its text and its icon, and the second stores them in final fields. A dirty flag is set by
 * invalidateAll and cleared by executeBindings. With no variables or includes, executing bindings
 * changes no view.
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

/** Binding of wallet_filter_header (the class AppDataBinderMapper2 names): maps the looked-up views; it binds no variables. */
public class WalletFilterHeaderBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so four slots are enough: the root at 0 and the three id'd views at
        // 1 to 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offersFilterView, 1);
        sViewsWithIds.put(R.id.offersFilterText, 2);
        sViewsWithIds.put(R.id.offersFilterIcon, 3);
    }
    @NonNull
    public final LinearLayout offersFilterView;
    @NonNull
    public final TextView offersFilterText;
    @NonNull
    public final ImageView offersFilterIcon;
    /**
     * Stays -1 until the constructor's invalidateAll sets 1; any non-zero value makes
     * hasPendingBindings report true.
     */
    public long mDirtyFlags = -1L;

    public WalletFilterHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WalletFilterHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.offersFilterView = (LinearLayout) bindings[1];
        this.offersFilterText = (TextView) bindings[2];
        this.offersFilterIcon = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // No observable fields are tracked (field count 0), so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; there are no expressions or child bindings to run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
