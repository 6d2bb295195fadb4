/*
 * Binds an ItemModel to a layout holding a ButtonComponent, a WebView and a LoadingView, and keeps
 * the loading view's visibility in step with the model's getVisibility() LiveData. Changes are
 * recorded as bits in mDirtyFlags under a lock and applied later in executeBindings: 1 for a
 * LiveData change, 2 for a new item, 4 for invalidateAll. setItem and invalidateAll request a
 * rebind. onFieldChange only marks the flag when the observed LiveData reports
 * ModeConstants.FIRST.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alvenia.libs.shopping.ui.view.LoadingView;
import com.alvenia.libs.ui.components.button.ButtonComponent;

public class PaypalWebViewBinding extends ItemDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills 4 slots: indices 2 and 3 hold the views with these IDs, while 0 and 1
        // are the root layout and the loading view.
        sViewsWithIds.put(ViewIds3.close_icon_paypal, 2);
        sViewsWithIds.put(ViewIds3.paypal_web_view, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final RelativeLayout rootLayout;

    public PaypalWebViewBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4,
                sIncludes, sViewsWithIds));
    }

    public PaypalWebViewBinding(DataBindingComponent component, View view, Object[] objects) {
        // The 1 is the count of observed fields, matching the single LiveData registered at local
        // id 0.
        super(component, view, 1
                , (ButtonComponent) objects[2]
                , (WebView) objects[3]
        );
        rootLayout = (RelativeLayout) objects[0];
        rootLayout.setTag(null);
        loadingView = (LoadingView) objects[1];
        loadingView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ItemModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(ModeConstants.THIRD);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelData(MutableLiveData<Integer> ViewModelData, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives during binding sets
        // a new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = item;
        int viewModelVisibility = 0;
        LiveData<Integer> viewModelData = null;

        // Any of bits 1, 2 or 4 triggers the update.
        if ((dirtyFlags & 7) != 0) {

            if (viewModel != null) {
                viewModelData = viewModel.getVisibility();
            }
            // Registering at id 0 moves observation to the current item's LiveData, or drops it
            // when there is none.
            updateLiveDataRegistration(0, viewModelData);


            if (viewModelData != null) {
                // safeUnbox turns a null value into 0, which is View.VISIBLE; with no item or no
                // LiveData the loading view also gets 0.
                viewModelVisibility = ViewDataBinding.safeUnbox(viewModelData.getValue());
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.loadingView.setVisibility(viewModelVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only the ModeConstants.THIRD variable is accepted; any other id returns false.
        if (ModeConstants.THIRD == variableId) {
            setItem((ItemModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
