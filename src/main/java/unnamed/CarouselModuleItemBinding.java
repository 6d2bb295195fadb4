/*
 * Holds the views of one carousel module item, found once when the binding is built. mapBindings
 * walks the root into a 14-entry array using the view-id table and the include table. The second
 * constructor then casts each entry into the parent binding's fields. Later rebinds only pass
 * through to the included header binding, since no variables or observed fields are bound here.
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
import com.alvenia.libs.viewgroup.recyclerview.LBAFocusSnapRecyclerView;

/** Binding of layout_module_carousel_item (the class AppDataBinderMapper2 names): maps the looked-up views; it binds no variables. */
public class CarouselModuleItemBinding extends ModuleCarouselItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Entries 1 to 12 come from the id table below and entry 13 from the include, so 14
        // entries keep index 13 in range.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in entry 5 (carouselHeaderContainer) includes
        // layout_dropdown_template_textcontainer, and that binding lands in entry 13, where the
        // constructor reads the DropdownTextContainerBinding.
        sIncludes.setIncludes(5, new String[]{"layout_dropdown_template_textcontainer"}, new int[]{13}, new int[]{R.layout.layout_dropdown_template_textcontainer});
        // Each view id maps to the array index the second constructor reads. Changing an index
        // here without changing the matching cast there puts a view in the wrong field or throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textPanel, 1);
        sViewsWithIds.put(R.id.carouselTitle, 2);
        sViewsWithIds.put(R.id.carouselDescription, 3);
        sViewsWithIds.put(R.id.carouselCta, 4);
        sViewsWithIds.put(R.id.carouselHeaderContainer, 5);
        sViewsWithIds.put(R.id.carouselRecycler, 6);
        sViewsWithIds.put(R.id.scrollIndicator, 7);
        sViewsWithIds.put(R.id.hintContainer, 8);
        sViewsWithIds.put(R.id.imageDescriptionContainer, 9);
        sViewsWithIds.put(R.id.imageTitle, 10);
        sViewsWithIds.put(R.id.imageDescription, 11);
        sViewsWithIds.put(R.id.imageCTA, 12);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll first runs;
     * invalidateAll narrows it to the single flag this binding uses.
     */
    public long mDirtyFlags = -1L;

    public CarouselModuleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the views and fills the 14-entry array that the other constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public CarouselModuleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the layout's view type and the parent constructor's parameter
        // order. The 0 is the count of observed local fields, and onFieldChange handles none.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[5], (LBAFocusSnapRecyclerView) bindings[6], (View) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (DropdownTextContainerBinding) bindings[13]);
        // Stores this binding as the root view's tag, so the binding can be found again from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under the binding's own lock, as in hasPendingBindings and
        // executeBindings, so a check from another thread sees a consistent value.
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
        // Every id is reported as set and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before binding, so an invalidateAll that arrives during the rebind
            // sets them to 1 again rather than being lost.
            mDirtyFlags = 0;
        }
        // Only the included binding held in headerLayout is rebound here; no view of this item is
        // set.
        executeBindingsOn(headerLayout);
    }
}
