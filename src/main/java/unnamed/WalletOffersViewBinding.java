/*
 * Concrete binding for the wallet offers layout. A static table maps each view id to a slot,
 * mapBindings fills an eight-slot array from the root, and the constructor hands slots 1 to 7 to
 * the parent's fields. It has no variables, so binding only clears the dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.alvenia.libs.widgets.loader.LBAUILoaderView;

/** Binding of wallet_offers_view (the class AppDataBinderMapper2 names): maps the looked-up views; it binds no variables. */
public class WalletOffersViewBinding extends WalletOffersBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. No view here uses slot 0,
        // which is why the array has 8 entries for 7 views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.offersRecyclerView, 2);
        sViewsWithIds.put(R.id.offersLoaderView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.emptyTitle, 5);
        sViewsWithIds.put(R.id.emptyBodyText, 6);
        sViewsWithIds.put(R.id.emptyCTA, 7);
    }
    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor. executeBindings clears it
     * to 0, and hasPendingBindings reports true until then. Every read and write holds the
     * binding's monitor.
     */
    public long mDirtyFlags = -1L;

    public WalletOffersViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public WalletOffersViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2], (LBAUILoaderView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (Button) bindings[7]);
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
        // No observable fields are tracked (localFieldCount is 0), so no field change can call for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
