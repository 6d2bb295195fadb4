/*
 * Binds a GiftCardSelectViewModel's three LiveData values to the gift card screen, using the
 * Android data binding runtime. The constructor receives a 14-slot array of views mapped from the
 * inflated tree, passes most of them to the superclass, clears their tags and calls invalidateAll.
 * setViewModel and the three onChange handlers set bits in the shared mDirtyFlags under the
 * object's lock. executeBindings takes and clears those bits, re-registers the LiveData it
 * observes, and updates only the views whose bits were set. The included disclaimer binding is
 * invalidated, given the lifecycle owner and rebound together with this one.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnolix.vsaa.R;

import java.util.List;

public class AppliedGiftCardsBinding extends unnamed.GiftCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots match the size of the bindings array; slot 3, the LinearLayout, holds the
        // included disclaimer layout, whose binding goes to index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"recaptcha_disclaimer"},
            new int[] {8},
            new int[] {R.layout.recaptcha_disclaimer});
        // Maps view ids that carry no binding expression to fixed indexes 9 to 13, which is where
        // the constructor casts them from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds2.nested_scroll, 9);
        sViewsWithIds.put(ViewIds2.applied_gift_cards_list, 10);
        sViewsWithIds.put(ViewIds2.done_button_container, 11);
        sViewsWithIds.put(ViewIds2.done_button_container_divider, 12);
        sViewsWithIds.put(ViewIds2.done_button, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    /**
     * Binding of the included disclaimer layout, taken from slot 8 and driven through
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
     */
    @Nullable
    public final unnamed.RecaptchaDisclaimerBinding mboundView0;
    /**
     * This view at slot 7 follows getVisibility, while the superclass loadingView at slot 5
     * follows getProgressVisibility.
     */
    @NonNull
    public final com.alvenia.libs.shopping.ui.view.LoadingView mboundView2;

    public AppliedGiftCardsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 14-element array at the indexes given by sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AppliedGiftCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching local ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.alvenia.libs.ui.components.button.ButtonComponent) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.alvenia.libs.ui.components.header.HeaderComponent) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.alvenia.libs.shopping.ui.view.LoadingView) bindings[5]
            );
        // Clears the tags that data binding used during inflation to find these views, once the
        // views have been captured.
        this.contentLayout.setTag(null);
        this.secondaryRecyclerView.setTag(null);
        this.headerComponent.setTag(null);
        this.bottomLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (unnamed.RecaptchaDisclaimerBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (com.alvenia.libs.shopping.ui.view.LoadingView) bindings[7];
        this.mboundView2.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.loadingView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 alone is enough, because every mask in executeBindings includes it: 0x10
                // & 0x19, 0x10 & 0x1a and 0x10 & 0x1c are all nonzero, so all three LiveData
                // values are reread.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than ModeConstants.THIRD is rejected with false, and nothing is stored.
        boolean variableSet = true;
        if (ModeConstants.THIRD == variableId) {
            setViewModel((GiftCardSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GiftCardSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model rereads all three
            // LiveData values but skips the header strings, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ModeConstants.THIRD);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for
        // getProgressVisibility, 1 for getAlerts, 2 for getVisibility. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGiftCards((MutableLiveData<List<CheckoutError>>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        // Only a change reported with id ModeConstants.FIRST marks a flag; any other fieldId
        // returns false and leaves mDirtyFlags as it was.
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGiftCards(MutableLiveData<List<CheckoutError>> ViewModelGiftCards, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(MutableLiveData<Integer> ViewModelLoading, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so its LiveData observers follow
        // the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while this method runs
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftCardSelectViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelContent = null;
        LiveData<List<CheckoutError>> viewModelGiftCards = null;
        LiveData<Integer> viewModelLoading = null;
        List<CheckoutError> viewModelGiftCardsGet = null;
        boolean giftCardsIsPresent = false;
        boolean giftCardsIsNotEmpty = false;
        int viewModelContentVisibility = 0;
        int viewModelLoadingVisibility = 0;
        int viewModelGiftCardsVisibility = 0;

        // 0x1f covers flags 0 to 4; if none is set, no LiveData is reread.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is flag 0 (content), flag 3 (view model) and flag 4 (all).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContent = viewModel.getProgressVisibility();
                    }
                    // This is called even when viewModel is null, so slot 0 always tracks whatever
                    // the current view model supplies.
                    updateLiveDataRegistration(0, viewModelContent);
                    // safeUnbox turns a missing value into 0, which equals View.VISIBLE, so with
                    // no view model bottomLayout and loadingView are shown.
                    viewModelContentVisibility = ViewDataBinding.safeUnbox(viewModelContent != null ? viewModelContent.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.giftCards
                        viewModelGiftCards = viewModel.getAlerts();
                    }
                    updateLiveDataRegistration(1, viewModelGiftCards);

                    if (viewModelGiftCards != null) {
                        viewModelGiftCardsGet = viewModelGiftCards.getValue();
                    }

                    giftCardsIsPresent = (viewModelGiftCardsGet) != (null);
                if((dirtyFlags & 0x1aL) != 0) {
                    // Flags 5 and 6 are set only on the local copy to steer later steps; they
                    // never reach mDirtyFlags.
                    if(giftCardsIsPresent) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoading = viewModel.getVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);
                    viewModelLoadingVisibility = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
                // For example, a list of 2 items gives 2 > 0, which is true, and an empty list
                // gives false.
                giftCardsIsNotEmpty = (viewModelGiftCardsGet != null ? viewModelGiftCardsGet.size() : 0) > 0;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
                // the list is shown only when it is present and not empty
                if (!giftCardsIsPresent) {
                    giftCardsIsNotEmpty = false;
                }
                // Flags 7 and 8 are likewise recorded only in the local copy.
                if(giftCardsIsNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                viewModelGiftCardsVisibility = giftCardsIsNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.secondaryRecyclerView.setVisibility(viewModelGiftCardsVisibility);
            // bindData receives the list even when it is null or empty, alongside visibility GONE.
            BindingAdapters.bindData(this.secondaryRecyclerView, viewModelGiftCardsGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on flag 4, so these strings are read once per invalidateAll and not
            // on each LiveData change.
            BindingAdapters.bindLeftIcon1ContentDescription(this.headerComponent, this.headerComponent.getResources().getString(R.string.back_button_content_description));
            BindingAdapters.bindRightCtaContentDescription(this.headerComponent, this.headerComponent.getResources().getString(R.string.gift_card_select_content_description_right_text_cta));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both views share the single value from getProgressVisibility.
            this.bottomLayout.setVisibility(viewModelContentVisibility);
            this.loadingView.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setVisibility(viewModelLoadingVisibility);
        }
        // The included binding's pending work runs after this binding's own views are updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibility
        flag 1 (0x2L): viewModel.giftCards
        flag 2 (0x4L): viewModel.loadingVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.giftCards.getValue() == null
        flag 6 (0x40L): viewModel.giftCards.getValue() != null
        flag 7 (0x80L): gift cards hidden
        flag 8 (0x100L): gift cards shown
    flag mapping end*/
}
