/*
 * Holds the views of a wallet offer layout, mapping 21 view ids plus the root into a 22-slot array
 * and passing each view to the AbstractBaseBinding superclass by slot. It binds no expressions:
 * its dirty-flag word, guarded by this object's lock, only records that a rebind is pending
 * between invalidateAll and executeBindings, and it ignores variables and field changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alvenia.libs.formui.button.LBAFormButton;
import com.alvenia.libs.widgets.drawee.LBAAnimatedDraweeView;
import com.alvenia.libs.widgets.loader.LBAUILoaderView;
import com.obnolix.vsaa.R;

@SuppressWarnings("unused")
public class WalletOfferBinding extends AbstractBaseBinding {

    /**
     * There are no included layouts, so mapBindings finds every view through the id table alone.
     */
    public final static ViewDataBinding.IncludedLayouts INCLUDES = null;
    public final static SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public WalletOfferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 and the ids in VIEW_IDS at 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root,22, INCLUDES, VIEW_IDS));
    }

    public WalletOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches an onFieldChange that always reports no
        // change; each cast must match the view type at its slot.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (FrameLayout) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[19]
                , (LBAAnimatedDraweeView) bindings[3]
                , (LBAUILoaderView) bindings[20]
                , (ImageView) bindings[14]
                , (FrameLayout) bindings[16]
                , (ImageView) bindings[17]
                , (LottieAnimationView) bindings[21]
                , (LBAFormButton) bindings[18]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                );
        // Starts with every bit set; invalidateAll just below narrows this to 1 and requests the
        // first bind.
        this.dirtyFlags = ~0L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once its view has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses to clear the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override public void executeBindings() {
        // Clearing the flag is all a rebind does; no view property is set here.
        synchronized(this) { dirtyFlags = 0x0L; }
    }

    static {
        // Static initializers run in source order, so this table is ready before any constructor
        // can pass it to mapBindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.viewContainer, 1);
        VIEW_IDS.put(R.id.smallOfferTop, 2);
        VIEW_IDS.put(R.id.module_body_link, 3);
        VIEW_IDS.put(R.id.textBoxContainer, 4);
        VIEW_IDS.put(R.id.leadInText, 5);
        VIEW_IDS.put(R.id.headLineTextOne, 6);
        VIEW_IDS.put(R.id.headLineTextTwo, 7);
        VIEW_IDS.put(R.id.subHeadText, 8);
        VIEW_IDS.put(R.id.headAndBodyDivider, 9);
        VIEW_IDS.put(R.id.body, 10);
        VIEW_IDS.put(R.id.cta_1, 11);
        VIEW_IDS.put(R.id.cta_2, 12);
        VIEW_IDS.put(R.id.cta_3, 13);
        VIEW_IDS.put(R.id.pause_and_play, 14);
        VIEW_IDS.put(R.id.buttonContainer, 15);
        VIEW_IDS.put(R.id.removeWalletButton, 16);
        VIEW_IDS.put(R.id.removeWalletImage, 17);
        VIEW_IDS.put(R.id.saveWalletButton, 18);
        VIEW_IDS.put(R.id.loadContainer, 19);
        VIEW_IDS.put(R.id.moduleLoaderView, 20);
        VIEW_IDS.put(R.id.revealLottieView, 21);
    }
}
