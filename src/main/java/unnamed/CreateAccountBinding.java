/*
 * Binds the create-account layout: a scroll view with a root linear layout, three included
 * sub-bindings and 21 views found by id. Construction maps all 26 views once and then marks
 * everything dirty. Each child binding reports changes through onFieldChange, which sets one bit
 * in mDirtyFlags. executeBindings clears the bits and runs the children, and hasPendingBindings
 * checks both the bits and the children.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class CreateAccountBinding extends BaseDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by synchronizing on this: 0x1 fingerprint, 0x2 password
     * strength, 0x4 error layout, 0x8 from invalidateAll; the constructor's invalidateAll replaces
     * the initial -1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    static
    {
        // 26 view slots in all: slot 0 is the scroll view and slot 1 the root layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The three layouts are included in slot 1 and fill slots 2, 3 and 4 in the listed order,
        // matching the constructor's casts of objects[2], objects[3] and objects[4].
        sIncludes.setIncludes(1, new String[] { "view_high_level_error", "view_password_strength", "fingerprint_layout_bar" }, new int[] { 2, 3, 4 }, new int[] { R.layout.view_high_level_error, R.layout.view_password_strength, R.layout.fingerprint_layout_bar });

        // Views with ids fill slots 5 to 25, and the constructor reads each slot by these exact
        // numbers, so an entry must change in both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caa_first_name, 5);
        sViewsWithIds.put(R.id.caa_email, 6);
        sViewsWithIds.put(R.id.passwordRequirementsHeader, 7);
        sViewsWithIds.put(R.id.anchor1, 8);
        sViewsWithIds.put(R.id.imgPVEightChars, 9);
        sViewsWithIds.put(R.id.pr_eight_chars, 10);
        sViewsWithIds.put(R.id.imgPVOneUppercase, 11);
        sViewsWithIds.put(R.id.pr_one_uppercase, 12);
        sViewsWithIds.put(R.id.anchor2, 13);
        sViewsWithIds.put(R.id.imgPVOneLowercase, 14);
        sViewsWithIds.put(R.id.pr_one_lowercase, 15);
        sViewsWithIds.put(R.id.imgPVOneNumber, 16);
        sViewsWithIds.put(R.id.pr_one_num, 17);
        sViewsWithIds.put(R.id.anchor3, 18);
        sViewsWithIds.put(R.id.imgPVRepeat, 19);
        sViewsWithIds.put(R.id.pr_repeat, 20);
        sViewsWithIds.put(R.id.imgPVNoName, 21);
        sViewsWithIds.put(R.id.pr_name, 22);
        sViewsWithIds.put(R.id.caa_create_password, 23);
        sViewsWithIds.put(R.id.us_disclaimer, 24);
        sViewsWithIds.put(R.id.caa_submit, 25);
    }

    public CreateAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View paramView)
    {
        // mapBindings walks the view tree once and returns the 26-slot array that the other
        // constructor unpacks.
        this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 26, sIncludes, sViewsWithIds));
    }

    public CreateAccountBinding(DataBindingComponent bindingComponent, View paramView, Object[] objects)
    {
        // Each cast index must match a slot from the static block, e.g. objects[23] is the
        // create-password field and objects[25] the submit button.
        super(bindingComponent, paramView, 3, (View)objects[8], (View)objects[13], (View)objects[18], (ScrollView)objects[0], (LBAFormEditText)objects[23], (LBAFormEditText)objects[6], (LBAFormEditText)objects[5], (LBAFormButton)objects[25], (ToggleSettingsBinding)objects[4], (ImageView)objects[9], (ImageView)objects[21], (ImageView)objects[14], (ImageView)objects[16], (ImageView)objects[11], (ImageView)objects[19], (ErrorLayoutBindingBase)objects[2], (TextView)objects[7], (PasswordStrengthBinding)objects[3], (TextView)objects[10], (TextView)objects[22], (TextView)objects[15], (TextView)objects[17], (TextView)objects[12], (TextView)objects[20], (TextView)objects[24]);
        this.scrollView.setTag(null);
        this.rootLayout = ((LinearLayout)objects[1]);
        this.rootLayout.setTag(null);
        setRootTag(paramView);
        // Marks everything dirty, so the first executeBindings pass runs all three child bindings.
        invalidateAll();
    }

    /**
     * Only field id 0 is recorded; any other id returns false and sets no bit.
     */
    public final boolean onChangeFingerprintLayout(ToggleSettingsBinding paramToggleSettingsBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHighLevelError(ErrorLayoutBindingBase paramErrorLayoutBindingBase, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePasswordStrength(PasswordStrengthBinding paramPasswordStrengthBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        // Flags are cleared before the children run, so a change reported during this pass sets a
        // fresh bit and is not lost.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.errorLayout);
        ViewDataBinding.executeBindingsOn(this.strengthLayout);
        ViewDataBinding.executeBindingsOn(this.fingerprintLayout);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        // Children are checked after the lock is released; any child with pending work makes this
        // binding pending.
        if (this.errorLayout.hasPendingBindings())
            return true;
        if (this.strengthLayout.hasPendingBindings())
            return true;
        if (this.fingerprintLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            // Assigns rather than ORs; 8 is a bit no child callback sets, so hasPendingBindings
            // stays true until the next executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.errorLayout.invalidateAll();
        this.strengthLayout.invalidateAll();
        this.fingerprintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object paramObject, int fieldId)
    {
        // Local ids 0, 1 and 2 match bits 0x1, 0x2 and 0x4; case 2 leaves the switch and reaches
        // the error-layout call below.
        switch (localFieldId)
        {
            default:
                return false;
            case 0:
                return onChangeFingerprintLayout((ToggleSettingsBinding)paramObject, fieldId);
            case 1:
                return onChangePasswordStrength((PasswordStrengthBinding)paramObject, fieldId);
            case 2:
        }
        return onChangeHighLevelError((ErrorLayoutBindingBase)paramObject, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
        this.strengthLayout.setLifecycleOwner(lifecycleOwner);
        this.fingerprintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int paramInt, @Nullable Object paramObject)
    {
        return true;
    }
}
