/*
 * Binds the mosaic module layout. The static tables place an included dropdown text-container
 * layout in slot 2, inside the view at slot 1, and give id-mapped views slots 3 to 21 of a 22-slot
 * array. The constructor passes these to the base class and keeps the root ConstraintLayout.
 * Rebinding is shared with the included textContainer binding: invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each also act on it. A whole-object change in the include
 * sets flag 0x1, and invalidateAll sets 0x2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.alvenia.libs.widgets.loader.LBAUILoaderView;
import com.obnolix.vsaa.R;

public class ModuleMosaicBinding extends ModuleBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 is the root, 1 the include's parent, 2 the include, and 3 to 21 the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include inside the view at slot 1 is matched by its tag name and stored as a binding
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_dropdown_template_textcontainer"},
            new int[] {2},
            new int[] {R.layout.layout_dropdown_template_textcontainer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.module_body_link, 3);
        sViewsWithIds.put(R.id.mosaicRowOne, 4);
        sViewsWithIds.put(R.id.mosaicRowOneLeft, 5);
        sViewsWithIds.put(R.id.mosaicImageTwo, 6);
        sViewsWithIds.put(R.id.mosaicImageOne, 7);
        sViewsWithIds.put(R.id.mosaicRowOneRight, 8);
        sViewsWithIds.put(R.id.mosaicImageThree, 9);
        sViewsWithIds.put(R.id.mosaicImageFour, 10);
        sViewsWithIds.put(R.id.mosaicRowTwo, 11);
        sViewsWithIds.put(R.id.mosaicRowTwoLeft, 12);
        sViewsWithIds.put(R.id.mosaicImageSix, 13);
        sViewsWithIds.put(R.id.mosaicImageFive, 14);
        sViewsWithIds.put(R.id.mosaicRowTwoRight, 15);
        sViewsWithIds.put(R.id.mosaicImageSeven, 16);
        sViewsWithIds.put(R.id.mosaicImageEight, 17);
        sViewsWithIds.put(R.id.mosaicLink, 18);
        sViewsWithIds.put(R.id.loadContainer, 19);
        sViewsWithIds.put(R.id.moduleLoaderView, 20);
        sViewsWithIds.put(R.id.revealLottieView, 21);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ModuleMosaicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ModuleMosaicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local field ids this binding listens on; id 0 is the
        // textContainer include.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[19]
            , (RelativeLayout) bindings[3]
            , (LBAUILoaderView) bindings[20]
            , (SimpleDraweeView) bindings[17]
            , (SimpleDraweeView) bindings[14]
            , (SimpleDraweeView) bindings[10]
            , (SimpleDraweeView) bindings[7]
            , (SimpleDraweeView) bindings[16]
            , (SimpleDraweeView) bindings[13]
            , (SimpleDraweeView) bindings[9]
            , (SimpleDraweeView) bindings[6]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[15]
            , (LottieAnimationView) bindings[21]
            , (DropdownTextContainerBinding) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and on the include's parent after mapBindings has used them
        // to find the views.
        this.textContainerHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so its views are also rebound on the next pass.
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
        // The include's own pending work counts, so a clean parent with a dirty include still
        // reports true.
        if (textContainer.hasPendingBindings()) {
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
        switch (localFieldId) {
            // Local field id 0 is the textContainer include, per the flag mapping below.
            case 0 :
                return onChangeTextContainer((DropdownTextContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTextContainer(DropdownTextContainerBinding binding, int fieldId) {
        // fieldId 0 is the whole-object change id; any other field change is ignored and returns
        // false.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first under the lock, then the include's bindings run outside it.
        executeBindingsOn(textContainer);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down makes the include observe the same lifecycle as this binding.
        textContainer.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
