package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnolix.vsaa.R;
import com.airbnb.lottie.LottieAnimationView;
import com.alvenia.libs.widgets.drawee.LBAAnimatedDraweeView;
import com.alvenia.libs.widgets.loader.LBAUILoaderView;
import com.google.android.exoplayer2.ui.PlayerView;

/** Binding of layout_block_module_view (the class AppDataBinderMapper2 names): maps the looked-up views; it binds no variables. */
public class BlockModuleViewBinding extends BlockModuleBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(8, new String[]{"layout_dropdown_template_textcontainer"}, new int[]{9}, new int[]{R.layout.layout_dropdown_template_textcontainer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockExoplayerView, 1);
        sViewsWithIds.put(R.id.loadContainer, 2);
        sViewsWithIds.put(R.id.module_body_link, 3);
        sViewsWithIds.put(R.id.moduleLoaderView, 4);
        sViewsWithIds.put(R.id.pause_and_play, 5);
        sViewsWithIds.put(R.id.revealLottieView, 6);
        sViewsWithIds.put(R.id.serviceImageScrim, 7);
        sViewsWithIds.put(R.id.textContainerLayout, 8);
    }
    public long mDirtyFlags = -1L;

    public BlockModuleViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public BlockModuleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PlayerView) bindings[1], (FrameLayout) bindings[2], (LBAAnimatedDraweeView) bindings[3], (LBAUILoaderView) bindings[4], (ImageView) bindings[5], (LottieAnimationView) bindings[6], (View) bindings[7], (RelativeLayout) bindings[8], (DropdownTextContainerBinding) bindings[9]);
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
