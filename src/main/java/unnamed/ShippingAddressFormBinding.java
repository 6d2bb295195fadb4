/*
 * Data-binding class that wires a form layout, its list, loading view and included disclaimer to a
 * CheckoutViewModel. Four bits in mDirtyFlags record what changed: 0x1 the alerts LiveData, 0x2
 * the visibility LiveData, 0x4 a new view model, 0x8 a full invalidate. Setters and LiveData
 * callbacks set bits under the lock and ask for a rebind. executeBindings then takes and clears
 * the bits, rereads the affected values and pushes them to the views, and finally runs the
 * included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.shopping.ui.view.LoadingView;
import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.alvenia.libs.ui.components.input.InputComponent;

import com.obnolix.vsaa.R;

import java.util.List;

public class ShippingAddressFormBinding extends ActivityOffersBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LoadingView mboundView12;
    @Nullable
    public final RecaptchaDisclaimerBinding mboundView13;

    static {
        // There are seventeen slots in all. The disclaimer layout is included inside slot 2, the
        // content LinearLayout, and its binding lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, new String[]{"recaptcha_disclaimer"}, new int[]{13}, new int[]{R.layout.recaptcha_disclaimer});
        // Slots 14 to 16 are views located only by id, with no expression bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 14);
        sViewsWithIds.put(R.id.address_form_state_input_dropdown, 15);
        sViewsWithIds.put(R.id.save_button, 16);
    }

    public ShippingAddressFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 17-slot array that the next constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ShippingAddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (InputComponent) bindings[11]
                , (LinearLayout) bindings[2]
                , (InputComponent) bindings[6]
                , (InputComponent) bindings[4]
                , (InputComponent) bindings[5]
                , (HeaderComponent) bindings[1]
                , (InputComponent) bindings[7]
                , (InputComponent) bindings[15]
                , (InputComponent) bindings[8]
                , (InputComponent) bindings[9]
                , (InputComponent) bindings[10]
                , (RecyclerView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (NestedScrollView) bindings[14]
                , (ButtonComponent) bindings[16]
        );
        // The tags that located these views during mapBindings are cleared once the views are
        // captured.
        this.codeInput.setTag(null);
        this.contentLayout.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.promoInput.setTag(null);
        this.header.setTag(null);
        this.firstNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.zipInput.setTag(null);
        this.addressInput.setTag(null);
        this.offersList.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.mboundView12 = (LoadingView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RecaptchaDisclaimerBinding) bindings[13];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        // Schedules the first full pass, so every binding runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits collapse into 0x8. The masks in
                // executeBindings treat 0x8 as covering every other case.
                mDirtyFlags = 0x8L;
        }
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts too, so a pending change there alone returns true.
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (ModeConstants.THIRD == variableId) {
            setViewModel((CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckoutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xd and 0xe masks, so a new view model rereads both its
            // alerts and its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ModeConstants.THIRD);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData with the same owner.
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the alerts LiveData and id 1 the visibility LiveData, as registered in
        // executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsLiveData((MutableLiveData<List<CheckoutError>>) object, fieldId);
            case 1 :
                return onChangeCountLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemsLiveData(MutableLiveData<List<CheckoutError>> ItemsLiveData, int fieldId) {
        // Only ModeConstants.FIRST marks the field dirty; any other field id is ignored and returns false.
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountLiveData(MutableLiveData<Integer> CountLiveData, int fieldId) {
        // Same rule as for the alerts, but this sets bit 0x2 for the visibility LiveData.
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer countLiveDataGetValue = null;
        LiveData<List<CheckoutError>> viewModelAlerts = null;
        int countLiveDataGetValueInt0 = 0;
        List<CheckoutError> viewModelAlertsGetValue = null;
        LiveData<Integer> viewModelVisibility = null;
        CheckoutViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1, so the alerts are reread on a full invalidate, a new view
            // model or an alerts change. Dirty bits of just 0x2 skip this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alerts
                        viewModelAlerts = viewModel.getAlerts();
                    }
                    // This is called even with null, so without a view model the previous alerts
                    // observation is dropped.
                    updateLiveDataRegistration(0, viewModelAlerts);


                    if (viewModelAlerts != null) {
                        // read viewModel.alerts.getValue()
                        viewModelAlertsGetValue = viewModelAlerts.getValue();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2, the visibility counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.getValue()
                        countLiveDataGetValue = viewModelVisibility.getValue();
                    }


                    // safeUnbox turns a missing value into 0, which is View.VISIBLE, so the
                    // loading view shows until the LiveData holds another value.
                    countLiveDataGetValueInt0 = safeUnbox(countLiveDataGetValue);
            }
        }
        // These are fixed resource values, so they are pushed only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.bindMaxLength(this.codeInput, this.codeInput.getResources().getInteger(R.integer.max_35));
            BindingAdapters.bindMaxLength(this.emailInput, this.emailInput.getResources().getInteger(R.integer.max_50));
            BindingAdapters.bindMaxLength(this.passwordInput, this.passwordInput.getResources().getInteger(R.integer.max_17));
            BindingAdapters.bindMaxLength(this.promoInput, this.promoInput.getResources().getInteger(R.integer.max_17));
            BindingAdapters.bindLeftCtaContentDescription(this.header, this.header.getResources().getString(R.string.checkout_cancel_cd));
            BindingAdapters.bindRightCtaContentDescription(this.header, this.header.getResources().getString(R.string.checkout_clear_all_cd));
            BindingAdapters.bindMaxPhoneLength(this.firstNameInput, this.firstNameInput.getResources().getInteger(R.integer.max_14));
            BindingAdapters.bindMaxLength(this.phoneInput, this.phoneInput.getResources().getInteger(R.integer.max_35));
            BindingAdapters.bindMaxLength(this.zipInput, this.zipInput.getResources().getInteger(R.integer.max_35));
            BindingAdapters.bindMaxLength(this.addressInput, this.addressInput.getResources().getInteger(R.integer.max_5));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list is bound even when the value is null, for example before a view model is
            // set.
            BindingAdapters.bindData(this.offersList, viewModelAlertsGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Integer is used directly as a View visibility constant.
            this.mboundView12.setVisibility(countLiveDataGetValueInt0);
        }
        // Runs the included disclaimer binding's own pending work after this binding's.
        executeBindingsOn(mboundView13);
    }

}
