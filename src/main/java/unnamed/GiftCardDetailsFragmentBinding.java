/*
 * Data binding for the gift card details screen. It holds the header, view pager, card image,
 * previous and next arrows, two guidelines, a LoadingView and the root layout, and drives the
 * LoadingView's visibility from the view model's visibility LiveData. Changes are recorded as bits
 * in dirtyFlags under the object's lock: setViewModel, LiveData callbacks and invalidateAll set
 * bits and request a rebind. executeBindings takes and clears the bits, then does only the
 * affected work. Header content descriptions are set only on a full rebind.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.alvenia.libs.shopping.ui.view.LoadingView;
import com.alvenia.libs.ui.components.header.HeaderComponent;

public class GiftCardDetailsFragmentBinding extends BindingLayout {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Dirty bits: 1 = visibility LiveData, 2 = view model, 4 = full rebind
    public long dirtyFlags = (long) -1;
    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RelativeLayout rootLayout;

    static {
        viewIdMap.put(ViewIds3.gift_card_image, 3);
        viewIdMap.put(ViewIds3.guideline2, 4);
        viewIdMap.put(ViewIds3.gift_card_previous, 5);
        viewIdMap.put(ViewIds3.gift_card_next, 6);
        viewIdMap.put(ViewIds3.guideline, 7);
        viewIdMap.put(ViewIds3.gift_card_details_view_pager, 8);
    }

    public GiftCardDetailsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Collects the views into a 9-slot array, then delegates to the array constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    @Override
    public void setViewModel(@Nullable GiftCardRemovalViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls inside executeBindings' 7 mask, so the visibility LiveData is
            // re-registered against the new model.
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(ModeConstants.THIRD);
        super.requestRebind();
    }

    public final boolean onViewModelDataChanged(MutableLiveData<Integer> visibility, int fieldId) {
        // Only the FIRST field id counts. Returning true reports the change as handled, and the
        // library then schedules a rebind.
        if (fieldId == ModeConstants.FIRST) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes that arrive during binding
            // set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BaseViewModel viewModel = this.mViewModel;
        int viewModelDataVisibility = 0;
        // Any of bits 1, 2 or 4 means visibility must be re-read. For example, after setViewModel
        // the flags are 2, 7 & 2 = 2, so the LiveData is re-registered and read.
        long operandFlags = 7 & dirtyFlags;
        if (operandFlags != 0) {
            Integer viewModelVisibilityValue = null;
            LiveData viewModelVisibility = null;
            if (viewModel != null) {
                viewModelVisibility = viewModel.getVisibility();
            }

            // Registers in slot 0, which onFieldChange routes to onViewModelDataChanged. Passing
            // null when there is no view model drops any earlier registration.
            updateLiveDataRegistration(0, viewModelVisibility);
            // A missing LiveData or value unboxes to 0, which is View.VISIBLE, so the loading view
            // shows.
            viewModelDataVisibility = ViewDataBinding.safeUnbox(viewModelVisibility != null ? (Integer) viewModelVisibility.getValue() : viewModelVisibilityValue);
        }

        // Only invalidateAll sets bit 4, so these static header strings are applied once per full
        // rebind.
        if ((dirtyFlags & 4) != 0) {
            Resources moduleResources = this.header.getResources();
            String description = moduleResources.getString(StringResources.back_button_content_description);
            BindingAdapters.bindLeftIcon1ContentDescription(this.header, description);
            description = this.header.getResources().getString(StringResources.content_description_right_text_remove_cta);
            BindingAdapters.bindRightCtaContentDescription(this.header, description);
        }

        if (operandFlags != 0) {
            this.loadingView.setVisibility(viewModelDataVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, but the 7 mask also covers it, so a full rebind refreshes
            // visibility as well.
            this.dirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int changingViewModel, Object object, int fieldId) {
        // Slot 0, the visibility LiveData, is the only observed field.
        switch (changingViewModel) {
            case 0:
                return this.onViewModelDataChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean aBoolean = true;
        // Only the view model variable id is accepted; any other id returns false and is ignored.
        if (ModeConstants.THIRD != variableId) {
            aBoolean = false;
        } else {
            this.setViewModel((GiftCardRemovalViewModel) variable);
        }

        return aBoolean;
    }

    public GiftCardDetailsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] rawBindings) {
        // Hands the header, pager, images and guidelines from their fixed slots to the superclass.
        super(bindingComponent, view, 1, (HeaderComponent) rawBindings[1], (ViewPager) rawBindings[8], (ImageView) rawBindings[3], (ImageView) rawBindings[6], (ImageView) rawBindings[5], (Guideline) rawBindings[7], (Guideline) rawBindings[4]);
        this.header.setTag(null);
        this.rootLayout = (RelativeLayout) rawBindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (LoadingView) rawBindings[2];
        this.loadingView.setTag(null);
        this.setRootTag(view);
        // Forces the first pass to set the header descriptions and the loading visibility.
        this.invalidateAll();
    }
}
