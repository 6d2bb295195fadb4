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

/** Binding of layout_module_sbys_right (the class AppDataBinderMapper2 names): maps the looked-up views; it binds no variables. */
public class SbysRightModuleBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(3, new String[]{"layout_dropdown_template_textcontainer"}, new int[]{4}, new int[]{R.layout.layout_dropdown_template_textcontainer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.module_body_link, 1);
        sViewsWithIds.put(R.id.pause_and_play, 2);
        sViewsWithIds.put(R.id.textContainerLayout, 3);
    }
    @NonNull
    public final LBAAnimatedDraweeView bodyImage;
    @NonNull
    public final ImageView playPauseButton;
    @NonNull
    public final FrameLayout textContainerLayout;
    @NonNull
    public final DropdownTextContainerBinding textContent;
    public long mDirtyFlags = -1L;

    public SbysRightModuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SbysRightModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bodyImage = (LBAAnimatedDraweeView) bindings[1];
        this.playPauseButton = (ImageView) bindings[2];
        this.textContainerLayout = (FrameLayout) bindings[3];
        this.textContent = (DropdownTextContainerBinding) bindings[4];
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(textContent);
    }
}
