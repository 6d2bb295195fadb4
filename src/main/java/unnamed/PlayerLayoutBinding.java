/*
 * View binding for a player layout with a FrameLayout root, a player view and a loader inside a
 * container; it declares no variables or observed fields. Its one dirty flag is set by
 * invalidateAll, which schedules a rebind, and cleared by executeBindings.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnolix.vsaa.R;

public class PlayerLayoutBinding extends PlayerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-found views take slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.loaderContainer, 2);
        sViewsWithIds.put(R.id.loaderView, 3);
    }

    /**
     * Nonzero means a rebind is pending; -1 marks every bit dirty until the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public PlayerLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PlayerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                ,(android.widget.FrameLayout) bindings[2]
                , (com.alvenia.libs.widgets.loader.LBAUILoaderView) bindings[3]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
        );
        this.playerContainer.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
