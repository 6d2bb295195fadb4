/*
 * The binding for a full-screen carousel item. It maps the layout's twelve views into the fields
 * of ItemFullscreenCarouselBinding and binds no variables, so the dirty flag only marks whether a
 * rebind is pending.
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
import com.alvenia.libs.formui.button.LBAFormButton;
import com.alvenia.libs.widgets.drawee.zoomable.LBAZoomableDraweeView;

/** Binding of item_fullscreen_carousel (the class AppDataBinderMapper2 names): maps the looked-up views; it binds no variables. */
public class FullscreenCarouselItemBinding extends ItemFullscreenCarouselBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to a slot in the bindings array; slot 0 is the root, so the views take
        // slots 1 to 12.
        sViewsWithIds.put(R.id.fullScreenCarouselBackgroundImage, 1);
        sViewsWithIds.put(R.id.overlay, 2);
        sViewsWithIds.put(R.id.captionContainer, 3);
        sViewsWithIds.put(R.id.collapsedCaption, 4);
        sViewsWithIds.put(R.id.fullCaption, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.titleTextShort, 7);
        sViewsWithIds.put(R.id.titleTextFull, 8);
        sViewsWithIds.put(R.id.descriptionText, 9);
        sViewsWithIds.put(R.id.descriptionTextShort, 10);
        sViewsWithIds.put(R.id.descriptionTextFull, 11);
        sViewsWithIds.put(R.id.shopCTA, 12);
    }
    /**
     * Starts at -1, meaning all bits dirty; invalidateAll sets it to 1 and executeBindings clears
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    public FullscreenCarouselItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 ids above. The count must grow whenever an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FullscreenCarouselItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout at that slot; a mismatch throws
        // ClassCastException when the binding is created.
        super(bindingComponent, root, 0, (LBAZoomableDraweeView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (LBAFormButton) bindings[12]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which has no views to update here and only clears the flag.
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
        // Every variable is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the same lock used by invalidateAll and hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
