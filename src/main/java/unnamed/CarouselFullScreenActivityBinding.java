/*
 * Concrete binding for the full-screen carousel layout. The static table maps the pager and close
 * button ids to binding slots, and the constructor fetches those views once with mapBindings and
 * hands them to the parent. With no variables to bind, the dirty flag only tracks whether a rebind
 * is pending, and executeBindings just clears it.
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
import androidx.viewpager.widget.ViewPager;

/** Binding of activity_carousel_full_screen (the class AppDataBinderMapper2 names): maps the looked-up views; it binds no variables. */
public class CarouselFullScreenActivityBinding extends ActivityCarouselFullScreenBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings returns: in the second constructor, slot 1
        // becomes the ViewPager and slot 2 the close ImageView.
        sViewsWithIds.put(R.id.fullScreenCarouselViewPager, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
    }
    public long mDirtyFlags = -1L;

    public CarouselFullScreenActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CarouselFullScreenActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager) bindings[1], (ImageView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so that hasPendingBindings reports true until executeBindings
            // resets the flag to 0.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
