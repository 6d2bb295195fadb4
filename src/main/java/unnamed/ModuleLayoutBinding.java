/*
 * View binding for a ConstraintLayout root whose RelativeLayout child includes a dropdown text
 * container layout, held as playerContent. The only dirty bits are 0x2 for a full invalidation and
 * 0x1 for a change reported by the included binding. Invalidation, pending checks, execution and
 * the lifecycle owner all pass through to playerContent so parent and child stay in step.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obnolix.vsaa.R;

public class ModuleLayoutBinding extends ModuleBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots in the bindings array; slot 1 holds the include, whose binding lands in slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"layout_dropdown_template_textcontainer"},
                new int[]{2},
                new int[]{R.layout.layout_dropdown_template_textcontainer});
        // Views found by id go to slots 3 to 7; slots 0 to 2 are the root, the RelativeLayout
        // holding the include and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.module_body_link, 3);
        sViewsWithIds.put(R.id.loadContainer, 4);
        sViewsWithIds.put(R.id.moduleLoaderView, 5);
        sViewsWithIds.put(R.id.pause_and_play, 6);
        sViewsWithIds.put(R.id.revealLottieView, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ModuleLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ModuleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields: the included binding, watched as local
        // field 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[4]
                , (com.alvenia.libs.widgets.drawee.LBAAnimatedDraweeView) bindings[3]
                , (com.alvenia.libs.widgets.loader.LBAUILoaderView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (DropdownTextContainerBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.containerGradient.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The child is invalidated too, so its own views rebind along with this one.
        playerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included binding has work left.
        if (playerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {


        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePlayerContent((DropdownTextContainerBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Any fieldId other than 0 is ignored, leaving the flags untouched and returning false.
     */
    public final boolean onChangePlayerContent(DropdownTextContainerBinding binding, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this binding's flags.
        executeBindingsOn(playerContent);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as its parent.
        playerContent.setLifecycleOwner(lifecycleOwner);
    }
}
