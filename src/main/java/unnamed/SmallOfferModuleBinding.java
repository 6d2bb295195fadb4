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
import com.alvenia.libs.widgets.drawee.LBAAnimatedDraweeView;

/** Binding of module_offer_small (the class AppDataBinderMapper2 names): maps the looked-up views; it binds no variables. */
public class SmallOfferModuleBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, new String[]{"layout_dropdown_template_textcontainer"}, new int[]{8}, new int[]{R.layout.layout_dropdown_template_textcontainer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.module_body_link, 1);
        sViewsWithIds.put(R.id.pause_and_play, 2);
        sViewsWithIds.put(R.id.textContainerLayout, 3);
        sViewsWithIds.put(R.id.buttonContainer, 4);
        sViewsWithIds.put(R.id.saveWalletButton, 5);
        sViewsWithIds.put(R.id.removeWalletButton, 6);
        sViewsWithIds.put(R.id.removeWalletImage, 7);
    }
    @NonNull
    public final LBAAnimatedDraweeView moduleImage;
    @NonNull
    public final ImageView playPauseButton;
    @NonNull
    public final android.widget.RelativeLayout textContainerLayout;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final LBAFormButton saveWalletButton;
    @NonNull
    public final FrameLayout removeWalletButton;
    @NonNull
    public final ImageView removeWalletImage;
    @NonNull
    public final DropdownTextContainerBinding textContent;
    public long mDirtyFlags = -1L;

    public SmallOfferModuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SmallOfferModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.moduleImage = (LBAAnimatedDraweeView) bindings[1];
        this.playPauseButton = (ImageView) bindings[2];
        this.textContainerLayout = (android.widget.RelativeLayout) bindings[3];
        this.buttonContainer = (LinearLayout) bindings[4];
        this.saveWalletButton = (LBAFormButton) bindings[5];
        this.removeWalletButton = (FrameLayout) bindings[6];
        this.removeWalletImage = (ImageView) bindings[7];
        this.textContent = (DropdownTextContainerBinding) bindings[8];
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
