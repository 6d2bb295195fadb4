/*
 * Wraps a layout's views, including a player view, a loader, a Lottie view and an included
 * dropdown text container, and hands each one to the BlockModuleBinding superclass by the slot
 * that mapBindings filled in a 10-element array. State is a dirty-flag word guarded by this
 * object's lock: invalidation and field changes set bits, and executeBindings clears them.
 * Invalidation, pending checks, the lifecycle owner and rebinds are also passed on to the nested
 * textContainer binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.alvenia.libs.widgets.drawee.LBAAnimatedDraweeView;
import com.alvenia.libs.widgets.loader.LBAUILoaderView;
import com.obnolix.vsaa.R;

public class BlockExoplayerModuleBinding extends BlockModuleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Ten slots in all; the include sits inside slot 1, the RelativeLayout, and its binding
        // goes in slot 2, which matches the casts in the three-argument constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(1, new String[]{"layout_dropdown_template_textcontainer"}, new int[]{2}, new int[] {R.layout.layout_dropdown_template_textcontainer});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.module_body_link, 3);
        VIEW_IDS.put(R.id.blockExoplayerView, 4);
        VIEW_IDS.put(R.id.serviceImageScrim, 5);
        VIEW_IDS.put(R.id.loadContainer, 6);
        VIEW_IDS.put(R.id.moduleLoaderView, 7);
        VIEW_IDS.put(R.id.pause_and_play, 8);
        VIEW_IDS.put(R.id.revealLottieView, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public BlockExoplayerModuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    public BlockExoplayerModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the one onFieldChange handles.
        super(bindingComponent, root, 1
                , (PlayerView) bindings[4]
                , (FrameLayout) bindings[6]
                , (LBAAnimatedDraweeView) bindings[3]
                , (LBAUILoaderView) bindings[7]
                , (ImageView) bindings[8]
                , (LottieAnimationView) bindings[9]
                , (View) bindings[5]
                , (DropdownTextContainerBinding) bindings[2]
                , (RelativeLayout) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textContainerLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this call narrows them to 0x2 and
        // requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so a pending 0x1 bit is replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        textContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (textContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        textContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DropdownTextContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(DropdownTextContainerBinding ViewModel, int fieldId) {
        // Only a whole-object change, fieldId 0, sets bit 0x1 and returns true; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested rebind runs, so a change that
            // arrives during it sets new bits instead of being erased.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(textContainer);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
