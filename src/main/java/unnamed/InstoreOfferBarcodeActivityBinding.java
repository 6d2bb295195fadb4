/*
 * Binds the in-store offer barcode layout. The first constructor has mapBindings find the root and
 * the four id'd views, and the second passes them to the superclass in slot order. With no
 * variables or observable fields, mDirtyFlags is the only state: invalidateAll sets it and
 * requests a rebind, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnolix.vsaa.R;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of activity_instore_offer_barcode_layout: maps the looked-up views; it binds no variables.
 */
public class InstoreOfferBarcodeActivityBinding extends ActivityInstoreOfferBarcodeLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offerImage, 1);
        sViewsWithIds.put(R.id.offerPager, 2);
        sViewsWithIds.put(R.id.previousArrow, 3);
        sViewsWithIds.put(R.id.nextArrow, 4);
    }
    public long mDirtyFlags = -1L;

    public InstoreOfferBarcodeActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: index 0 is the root and indices 1 to 4 come from sViewsWithIds.
        // For example, R.id.offerPager lands in bindings[2] and is cast to ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public InstoreOfferBarcodeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1], (ViewPager) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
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
        // Returns true for every id without storing anything.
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
