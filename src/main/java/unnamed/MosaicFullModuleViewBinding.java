/*
 * Data binding for the full mosaic module layout. A static table maps four view ids and one
 * included layout to binding slots, the constructor casts those slots into the base-class fields,
 * and the dirty flag drives rebinds. It declares no variables, so a rebind only clears the flag
 * and forwards to the included text container binding.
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
import com.alvenia.libs.widgets.drawee.LBAAnimatedDraweeView;

/** Binding of layout_module_mosaic_full_view (the class AppDataBinderMapper2 names): maps the looked-up views; it binds no variables. */
public class MosaicFullModuleViewBinding extends LayoutModuleMosaicFullViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 to 4 the id-mapped views, and 5 the included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 4 (textContainerLayout), and its binding is
        // stored in slot 5.
        sIncludes.setIncludes(4, new String[]{"layout_dropdown_template_textcontainer"}, new int[]{5}, new int[]{R.layout.layout_dropdown_template_textcontainer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mosaicImageOne, 1);
        sViewsWithIds.put(R.id.mosaicLink, 2);
        sViewsWithIds.put(R.id.pause_and_play, 3);
        sViewsWithIds.put(R.id.textContainerLayout, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public MosaicFullModuleViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the two tables; its index order must match the casts in
        // the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MosaicFullModuleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each cast assumes the view with that id has the matching type; a
        // mismatch throws ClassCastException.
        super(bindingComponent, root, 0, (LBAAnimatedDraweeView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (FrameLayout) bindings[4], (DropdownTextContainerBinding) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit suffices, since there are no variables to track separately.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included container has pending bindings, so its state counts
        // toward this binding's.
        return textContent.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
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
        // Clears the flag first, then runs the included binding so it updates along with this one.
        executeBindingsOn(textContent);
    }
}
