/*
 * Data binding of the wallet screen: mapBindings finds the two frames and the included filter
 * header, and the second constructor hands them to the base class. A dirty flag drives rebinding.
 * Since no variables are bound, executing bindings only passes on to the header binding.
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

/** Binding of wallet_fragment_view (the class AppDataBinderMapper2 names): maps the looked-up views; it binds no variables. */
public class WalletFragmentViewBinding extends WalletFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the two frames at 1 and 2, and the header binding at 3;
        // mapBindings is called with the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The header include sits in the view at index 1, the walletHeaderContainer frame, and its
        // binding lands at index 3.
        sIncludes.setIncludes(1, new String[]{"wallet_filter_header"}, new int[]{3}, new int[]{R.layout.wallet_filter_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.walletHeaderContainer, 1);
        sViewsWithIds.put(R.id.wallet_offer_layout, 2);
    }
    public long mDirtyFlags = -1L;

    public WalletFragmentViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WalletFragmentViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (WalletFilterHeaderBinding) bindings[3]);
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
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared first, then the header's pending bindings run so both layouts update
        // together.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
}
