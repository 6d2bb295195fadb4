/*
 * Data-binding class for the top-image module layout: the first constructor has mapBindings find
 * the four id'd views and the included text-container layout, and the second casts them into the
 * superclass fields. It keeps a dirty flag that invalidateAll sets and executeBindings clears.
 * Since it binds no variables, a rebind only passes on to the included binding.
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

/** Binding of layout_module_top_image_view (the class AppDataBinderMapper2 names): maps the looked-up views; it binds no variables. */
public class TopImageModuleViewBinding extends LayoutModuleTopImageViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, 1 to 4 are the id'd views, and 5 is the included
        // layout's binding; mapBindings must get the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at index 4 (textContainerLayout), and its binding lands
        // at index 5, which the second constructor casts to DropdownTextContainerBinding.
        sIncludes.setIncludes(4, new String[]{"layout_dropdown_template_textcontainer"}, new int[]{5}, new int[]{R.layout.layout_dropdown_template_textcontainer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewContainer, 1);
        sViewsWithIds.put(R.id.module_body_link, 2);
        sViewsWithIds.put(R.id.pause_and_play, 3);
        sViewsWithIds.put(R.id.textContainerLayout, 4);
    }
    /**
     * Starts at -1 so a binding counts as pending even before the constructor's invalidateAll sets
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public TopImageModuleViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TopImageModuleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LBAAnimatedDraweeView) bindings[2], (ImageView) bindings[3], (android.widget.RelativeLayout) bindings[4], (DropdownTextContainerBinding) bindings[5]);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (field count 0), so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag first, then runs the included layout's pending bindings so it stays in
        // step with this one.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
}
