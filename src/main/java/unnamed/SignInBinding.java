/*
 * Binds the sign-in screen. Two groups of included layouts are mapped into slots 3 to 6: error and
 * fingerprint bar inside the view at slot 2, create-account and guest-checkout inside the view at
 * slot 1. Id-mapped text and form views fill slots 7 to 13. The four includes are listened on as
 * local fields 0 to 3, each setting its own dirty bit on a whole-object change. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner all reach each of the four include
 * bindings as well as this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alvenia.libs.formui.button.LBAFormButton;
import com.alvenia.libs.formui.edittext.LBAFormEditText;
import com.obnolix.vsaa.R;

public class SignInBinding extends SignInBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root ScrollView, 1 and 2 the include parents, 3 to 6 the includes,
        // and 7 to 13 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Includes inside the view at slot 1 go to slots 5 and 6, matched by tag name in array
        // order.
        sIncludes.setIncludes(1, 
            new String[] {"view_sign_in_create_account", "view_sign_in_guest_checkout"},
            new int[] {5, 6},
            new int[] {R.layout.view_sign_in_create_account,
                R.layout.view_sign_in_guest_checkout});
        // Includes inside the view at slot 2 go to slots 3 (error layout) and 4 (fingerprint bar).
        sIncludes.setIncludes(2, 
            new String[] {"view_high_level_error", "fingerprint_layout_bar"},
            new int[] {3, 4},
            new int[] {R.layout.view_high_level_error,
                R.layout.fingerprint_layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_registered_customers_header, 7);
        sViewsWithIds.put(R.id.txt_registered_customers_sub_text, 8);
        sViewsWithIds.put(R.id.sign_in_email, 9);
        sViewsWithIds.put(R.id.sign_in_password, 10);
        sViewsWithIds.put(R.id.text_privacy_policy, 11);
        sViewsWithIds.put(R.id.secure_sign_in, 12);
        sViewsWithIds.put(R.id.forgot_password, 13);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final ScrollView mboundView0;

    public SignInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids, one per listened include, dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ToggleSettingsBinding) bindings[4]
            , (TextView) bindings[13]
            , (ErrorLayoutBindingBase) bindings[3]
            , (CreateAccountBinding2) bindings[5]
            , (GuestCheckoutBinding) bindings[6]
            , (LBAFormButton) bindings[12]
            , (LinearLayout) bindings[2]
            , (LBAFormEditText) bindings[9]
            , (LBAFormEditText) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // header receives the LinearLayout from slot 2; its tag, like those of both root views, is
        // cleared once mapping is done.
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the binding's own bit; each include is then invalidated so all
                // of them rebind.
                mDirtyFlags = 0x10L;
        }
        errorLayout.invalidateAll();
        fingerprintLayout.invalidateAll();
        footerLayout.invalidateAll();
        guestLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first include with pending work; any one makes the whole screen
        // pending.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (fingerprintLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (guestLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a whole-object change from the create-account include arrives as localFieldId 2
        // and fieldId 0, and sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInViewModel((ToggleSettingsBinding) object, fieldId);
            case 1 :
                return onChangeGuestCheckout((GuestCheckoutBinding) object, fieldId);
            case 2 :
                return onChangeCreateAccount((CreateAccountBinding2) object, fieldId);
            case 3 :
                return onChangeErrorLayout((ErrorLayoutBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Handles the fingerprint-bar include, which is typed ToggleSettingsBinding, and sets flag
     * 0x1.
     */
    public final boolean onChangeSignInViewModel(ToggleSettingsBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorLayout(ErrorLayoutBindingBase binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The create-account include is the footerLayout, so its bit is 0x4 per the mapping below.
     */
    public final boolean onChangeCreateAccount(CreateAccountBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGuestCheckout(GuestCheckoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included bindings in a fixed order, after this binding's flags are cleared
        // under the lock.
        executeBindingsOn(errorLayout);
        executeBindingsOn(fingerprintLayout);
        executeBindingsOn(footerLayout);
        executeBindingsOn(guestLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        fingerprintLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
        guestLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fingerprintLayout
        flag 1 (0x2L): guestLayout
        flag 2 (0x4L): footerLayout
        flag 3 (0x8L): errorLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
