/*
 * Data binding for the offer details layout. A static id table assigns five views to slots 1 to 5,
 * the constructor casts them into the base-class fields, and the dirty flag tracks rebinds. With
 * no variables or includes, executeBindings only clears the flag.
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
import com.alvenia.libs.formui.button.LBAFormButton;

/** Binding of activity_offer_details_view (the class AppDataBinderMapper2 names): maps the looked-up views; it binds no variables. */
public class OfferDetailsActivityBinding extends OffersDetailsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has only the id table to follow.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.buttonContainer, 2);
        sViewsWithIds.put(R.id.saveWalletButton, 3);
        sViewsWithIds.put(R.id.removeWalletButton, 4);
        sViewsWithIds.put(R.id.removeWalletImage, 5);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public OfferDetailsActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5, in the order the casts below
        // expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public OfferDetailsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each cast assumes the view with that id has that type; a mismatch
        // throws ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RelativeLayout) bindings[2], (LBAFormButton) bindings[3], (FrameLayout) bindings[4], (ImageView) bindings[5]);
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
            // True from construction until the first executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and the value dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
