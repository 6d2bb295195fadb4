/*
 * Binds the offers list layout to a CheckoutOffersViewModel, turning three of its LiveData values
 * into visibilities and recycler content. setViewModel, onFieldChange and invalidateAll each set
 * bits in dirtyFlags under the object lock, and executeBindings later takes and clears them,
 * updating only views whose mask matches. Bit 1 tracks getOffers, 2 getAlerts, 8 getVisibility, 32
 * the view model and 64 a full rebind. The nested headerLayout and checkoutProcessLayout bindings
 * share the lifecycle owner, pending state, invalidation and execution.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.shopping.ui.view.LoadingView;
import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.alvenia.libs.ui.components.message.MessageComponent;

import com.obnolix.vsaa.R;

import java.util.List;

/**
 * Generated data binding for the offers list layout.
 */
public class OffersListBinding extends ShopFragmentBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final LoadingView loadingView;
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;
    static {
        // There are fifteen binding slots, and slots 2 and 6 each host a recaptcha_disclaimer
        // include whose binding lands in slot 8 or 9.
        includedLayouts = new IncludedLayouts(15);
        includedLayouts.setIncludes(2, new String[]{"recaptcha_disclaimer"}, new int[]{8}, new int[]{R.layout.recaptcha_disclaimer});
        includedLayouts.setIncludes(6, new String[]{"recaptcha_disclaimer"}, new int[]{9}, new int[]{R.layout.recaptcha_disclaimer});
        // Views without binding tags are found by id and placed in slots 10 to 14 of the mapped
        // array.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds3.nested_scroll, 10);
        viewIds.put(ViewIds3.header_message_bar_label, 11);
        viewIds.put(ViewIds3.offers_list, 12);
        viewIds.put(ViewIds3.done_button_container_divider, 13);
        viewIds.put(ViewIds3.done_button, 14);
    }

    public OffersListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a 15-element array from the view tree using these two tables, and the
        // other constructor casts each entry by its slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, includedLayouts, viewIds));
    }

    public OffersListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 5, (ButtonComponent) objArr[14], (LinearLayout) objArr[6], (View) objArr[13], (RecaptchaDisclaimerBinding) objArr[9], (RelativeLayout) objArr[4], (AppCompatTextView) objArr[11], (RecaptchaDisclaimerBinding) objArr[8], (NestedScrollView) objArr[10], (MessageComponent) objArr[5], (LinearLayout) objArr[2], (RecyclerView) objArr[12], (RecyclerView) objArr[3], (HeaderComponent) objArr[1]);
        this.dirtyFlags = -1;
        this.checkoutLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.loadingView = (LoadingView) objArr[7];
        this.loadingView.setTag(null);
        this.messageView.setTag(null);
        this.offersLayout.setTag(null);
        this.shopOffersRecyclerview.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(view);
        // invalidateAll sets dirtyFlags to 64 and requests the first bind, and every mask tested
        // in executeBindings includes 64, so every view gets bound once after construction.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable CheckoutOffersViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 32 is part of masks 97, 98 and 104, so a new view model refreshes all three
        // LiveData-driven groups.
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(ModeConstants.THIRD);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so both nested bindings run under the same lifecycle.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.checkoutProcessLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model variable id is accepted, and any other id returns false to report
        // that it was not handled.
        if (ModeConstants.THIRD != variableId) {
            return false;
        }
        setViewModel((CheckoutOffersViewModel) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding also counts, even when this binding's own flags are clear.
        return (this.headerLayout.hasPendingBindings()) || (this.checkoutProcessLayout.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing leaves bit 64 as the only set bit, and that bit alone
            // satisfies every mask in executeBindings.
            this.dirtyFlags = 64;
        }
        this.headerLayout.invalidateAll();
        this.checkoutProcessLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // getOffers, 1 for getAlerts and 3 for getVisibility, while ids 2 and 4 receive
        // RecaptchaDisclaimerBinding objects.
        switch (localFieldId) {
            case 0:
                return onHeaderItemsChanged((MutableLiveData<List<AppliedOffer>>) object, fieldId);
            case 1:
                return onOffersChanged((MutableLiveData<List<CheckoutError>>) object, fieldId);
            case 2:
                return onDisclaimerBottomChanged((RecaptchaDisclaimerBinding) object, fieldId);
            case 3:
                return onOffersCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onDisclaimerTopChanged((RecaptchaDisclaimerBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onHeaderItemsChanged(MutableLiveData<List<AppliedOffer>> liveData, int i) {
        // Only a change reported with field id ModeConstants.FIRST marks the binding dirty, and
        // returning true signals that a rebind is needed.
        if (i != ModeConstants.FIRST) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles slot 1, which executeBindings registers against getAlerts, by setting bit 2.
     */
    public final boolean onOffersChanged(MutableLiveData<List<CheckoutError>> liveData, int i) {
        if (i != ModeConstants.FIRST) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onDisclaimerBottomChanged(RecaptchaDisclaimerBinding disclaimerBottom, int i) {
        if (i != ModeConstants.FIRST) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles slot 3, the getVisibility LiveData, by setting bit 8.
     */
    public final boolean onOffersCountChanged(MutableLiveData<Integer> liveData, int i) {
        if (i != ModeConstants.FIRST) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onDisclaimerTopChanged(RecaptchaDisclaimerBinding disclaimerTop, int i) {
        if (i != ModeConstants.FIRST) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits that the next pass picks up.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckoutOffersViewModel model = this.mViewModel;
        int i = 1;
        int messageVisibility;
        int footerVisibility;
        List list2;
        boolean hasList;
        int loadingVisibility;

        // 107 is 64|32|8|2|1, the union of the three masks below; when none of those bits is set,
        // every result keeps its default of 0 or null.
        if ((j & 107) != 0) {
            // Mask 97 (64|32|1) covers getOffers, and registering slot 0 on every run keeps the
            // observer attached to the model's current LiveData.
            if ((j & 97) != 0) {
                LiveData offers = model != null ? model.getOffers() : null;
                updateLiveDataRegistration(0, offers);
                List list3;
                if (offers != null) {
                    list3 = (List) offers.getValue();
                } else {
                    list3 = null;
                }
                // A null list counts as non-empty here, so null gives message GONE (8) and footer
                // VISIBLE (0), while an empty list gives message VISIBLE and footer GONE.
                boolean z = list3 != null ? list3.isEmpty() : false;
                if ((j & 97) != 0) {
                    long j2;
                    if (z) {
                        j |= 4096;
                        j2 = 16384;
                    } else {
                        j |= 2048;
                        j2 = 8192;
                    }
                    j |= j2;
                }
                messageVisibility = z ? 0 : 8;
                footerVisibility = z ? 8 : 0;
            } else {
                messageVisibility = 0;
                footerVisibility = 0;
            }
            // Mask 98 (64|32|2) covers getAlerts, and bit 256 records a non-null list for the size
            // check below.
            if ((j & 98) != 0) {

                LiveData liveData;
                if (model != null) {
                    liveData = model.getAlerts();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    list2 = (List) liveData.getValue();
                } else {
                    list2 = null;
                }
                hasList = list2 != null;
                if ((j & 98) != 0) {
                    j = hasList ? j | 256 : j | 128;
                }
            } else {
                list2 = null;
                hasList = false;
            }
            // Mask 104 (64|32|8) covers getVisibility, and safeUnbox turns a null value into 0,
            // which is View.VISIBLE.
            if ((j & 104) != 0) {
                LiveData<Integer> loadingLiveData;
                if (model != null) {
                    loadingLiveData = model.getVisibility();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(3, loadingLiveData);
                loadingVisibility = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
            } else {
                loadingVisibility = 0;
            }
        } else {
            list2 = null;
            loadingVisibility = 0;
            messageVisibility = 0;
            footerVisibility = 0;
            hasList = false;
        }
        // i starts at 1 and drops to 0 unless bit 256 is set and the alerts list has items; for
        // example, a list of 3 keeps 1 and gives listVisibility 0, while an empty list gives 8.
        if ((j & 256) == 0 || (list2 != null ? list2.size() : 0) <= 0) {
            i = 0;
        }
        int listVisibility;
        if ((j & 98) != 0) {
            if (!hasList) {
                i = 0;
            }
            if (i != 0) {
                j |= 1024;
            } else {
                j |= 512;
            }
            listVisibility = i != 0 ? 0 : 8;
        } else {
            listVisibility = 0;
        }
        // Each view is written only when its own mask matched, so unrelated changes leave it
        // untouched.
        if ((j & 97) != 0) {
            this.footerLayout.setVisibility(footerVisibility);
            this.messageView.setVisibility(messageVisibility);
        }
        if ((j & 104) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((j & 98) != 0) {
            // The alerts list, possibly null, goes to the recycler through
            // BindingAdapters.bindData.
            BindingAdapters.bindData(this.shopOffersRecyclerview, list2);
            this.shopOffersRecyclerview.setVisibility(listVisibility);
        }
        // Toolbar content descriptions are read from string resources and are set only on a full
        // rebind.
        if ((j & 64) != 0) {
            String string = this.toolbarView.getResources().getString(StringResources.back_button_content_description);
            BindingAdapters.bindLeftIcon1ContentDescription(this.toolbarView, string);
            BindingAdapters.bindRightCtaContentDescription(this.toolbarView, this.toolbarView.getResources().getString(StringResources.add_offer_cta));
        }
        // Nested bindings are flushed at the end of every pass, even when no local bit was set.
        executeBindingsOn(this.headerLayout);
        executeBindingsOn(this.checkoutProcessLayout);
    }

}
