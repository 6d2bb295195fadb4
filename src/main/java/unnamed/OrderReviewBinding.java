/*
 * Keeps an order review screen in step with a CheckoutThankYouViewModel through Android data
 * binding. Every change is recorded as a bit in mDirtyFlags: a change in observed LiveData slot n
 * sets bit n through onFieldChange, setViewModel sets bit 9 and invalidateAll sets bit 10, and
 * each of the last two then asks for a rebind. executeBindings takes and clears those bits under
 * the lock. It re-reads and re-registers only the LiveData whose own bit, the view-model bit or
 * the full-refresh bit is set. It then writes the values into the DataComponent rows and the two
 * RecyclerViews, and it writes the fixed row labels only on a full refresh.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.alvenia.libs.ui.components.data.DataComponent;
import com.alvenia.libs.ui.components.listitemmultitext.ListItemMultiTextComponent;
import com.alvenia.libs.ui.components.message.MessageComponent;

import java.util.List;

/**
 * The view fields come from ThankYouBinding; this subclass adds the root layout, the dirty-bit
 * bookkeeping and the binding logic.
 */
public class OrderReviewBinding extends ThankYouBinding {

    
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 19 of the bindings array, for views located by id rather than
     * by a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Slots 0 to 9 are left for the tagged views (the root and the nine bound views), so the
        // ids here start at 10 and the total of 20 passed to mapBindings covers both groups.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds3.nested_scroll, 10);
        sViewsWithIds.put(ViewIds3.thank_you_layout, 11);
        sViewsWithIds.put(ViewIds3.thank_you_message, 12);
        sViewsWithIds.put(ViewIds3.payment_info_container, 13);
        sViewsWithIds.put(ViewIds3.payment_info_label, 14);
        sViewsWithIds.put(ViewIds3.order_review_breakdown_container, 15);
        sViewsWithIds.put(ViewIds3.checkout_bag_items_container, 16);
        sViewsWithIds.put(ViewIds3.checkout_my_bag_header, 17);
        sViewsWithIds.put(ViewIds3.live_chat_help_message, 18);
        sViewsWithIds.put(ViewIds3.close_icon, 19);
    }
    
    /**
     * Slot 0 of the bindings array, which is the outer layout of the screen.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    // Bits 0-8: observed live data fields, bit 9: view model, bit 10: static label texts.
    public long mDirtyFlags = -1L;

    /**
     * Finds all 20 views in one pass over the inflated tree and hands the array to the main
     * constructor.
     */
    public OrderReviewBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    
    /**
     * The array slots must match the casts below, so a layout change that moves a view needs the
     * same index change here and in sViewsWithIds.
     */
    public OrderReviewBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 9 passed up is the number of local observable slots, matching the nine LiveData
        // cases in onFieldChange.
        super(bindingComponent, root, 9, (RecyclerView)bindings[9], (LinearLayout)bindings[16], (ListItemMultiTextComponent)bindings[17], (ButtonComponent)bindings[19], (DataComponent)bindings[2], (MessageComponent)bindings[18], (DataComponent)bindings[5], (NestedScrollView)bindings[10], (DataComponent)bindings[1], (LinearLayout)bindings[15], (DataComponent)bindings[8], (RecyclerView)bindings[4], (RelativeLayout)bindings[13], (AppCompatTextView)bindings[14], (DataComponent)bindings[7], (DataComponent)bindings[6], (DataComponent)bindings[3], (LinearLayout)bindings[11], (MessageComponent)bindings[12]);
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views once lookup is done.
        this.orderItemsRecyclerView.setTag((Object)null);
        this.estimatedDeliveryComponent.setTag((Object)null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.merchandiseComponent.setTag((Object)null);
        this.orderNumberComponent.setTag((Object)null);
        this.orderTotalComponent.setTag((Object)null);
        this.lineItemsRecyclerView.setTag((Object)null);
        this.salesTaxComponent.setTag((Object)null);
        this.shippingComponent.setTag((Object)null);
        this.shippingAddressComponent.setTag((Object)null);
        // Links the root view to this binding so it can be found again from the view.
        this.setRootTag(root);
        // Forces the first executeBindings to fill every view, the fixed labels included.
        this.invalidateAll();
    }
    
    /**
     * Replaces the flags with bit 10 alone; nothing is lost, because every group mask in
     * executeBindings contains 0x400, so a full refresh reads all nine values anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }
    
    /**
     * True while any change bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Only the variable id ModeConstants.THIRD is accepted; any other id returns false so the
     * caller knows the layout has no such variable.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (ModeConstants.THIRD == variableId) {
            this.setViewModel((CheckoutThankYouViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Setting a new model, null included, marks bit 9, which makes the next pass re-read and
     * re-register all nine LiveData slots from it.
     */
    @Override
    public void setViewModel(@Nullable final CheckoutThankYouViewModel ViewModel) {
        this.viewModel = ViewModel;
        // The flag is set under the same lock executeBindings uses to take and clear the flags, so
        // the bit cannot be lost between the read and the reset.
        synchronized(this) {
            this.mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of the model variable before the rebind is queued.
        this.notifyPropertyChanged(ModeConstants.THIRD);
        super.requestRebind();
    }
    
    /**
     * Called when an observed LiveData registered in slot localFieldId changes; each case sets the
     * dirty bit whose position equals the slot number, so slot 5 sets 0x20.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // Slots above 8 are never registered, so the default case reports that no change was
        // recorded.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelEstimatedDelivery((MutableLiveData<String>)observable, fieldId);
            }
            case 1: {
                return this.onChangeViewModelBagItems((MutableLiveData<List<Object>>)observable, fieldId);
            }
            case 2: {
                return this.onChangeViewModelTotalText((MutableLiveData<String>)observable, fieldId);
            }
            case 3: {
                return this.onChangeViewModelBreakdownItems((MutableLiveData<List<CheckoutLineItem>>)observable, fieldId);
            }
            case 4: {
                return this.onChangeViewModelOrderNumber((MutableLiveData<String>)observable, fieldId);
            }
            case 5: {
                return this.onChangeViewModelMerchandiseText((MutableLiveData<String>)observable, fieldId);
            }
            case 6: {
                return this.onChangeViewModelSalesTaxText((MutableLiveData<String>)observable, fieldId);
            }
            case 7: {
                return this.onChangeViewModelShippingText((MutableLiveData<String>)observable, fieldId);
            }
            case 8: {
                return this.onChangeViewModelHelpMessage((MutableLiveData<String>)observable, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * Marks slot 0 only when fieldId equals ModeConstants.FIRST, and returns true so the framework
     * schedules a rebind; any other field id is ignored.
     */
    public final boolean onChangeViewModelEstimatedDelivery(final MutableLiveData<String> ViewModelEstimatedDelivery, final int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 1 (bit 0x2); same rule as slot 0.
     */
    public final boolean onChangeViewModelBagItems(final MutableLiveData<List<Object>> ViewModelBagItems, final int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 2 (bit 0x4); same rule as slot 0.
     */
    public final boolean onChangeViewModelTotalText(final MutableLiveData<String> ViewModelTotalText, final int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 3 (bit 0x8); same rule as slot 0.
     */
    public final boolean onChangeViewModelBreakdownItems(final MutableLiveData<List<CheckoutLineItem>> ViewModelBreakdownItems, final int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 4 (bit 0x10); same rule as slot 0.
     */
    public final boolean onChangeViewModelOrderNumber(final MutableLiveData<String> ViewModelOrderNumber, final int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 5 (bit 0x20); same rule as slot 0.
     */
    public final boolean onChangeViewModelMerchandiseText(final MutableLiveData<String> ViewModelMerchandiseText, final int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 6 (bit 0x40); same rule as slot 0.
     */
    public final boolean onChangeViewModelSalesTaxText(final MutableLiveData<String> ViewModelSalesTaxText, final int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 7 (bit 0x80); same rule as slot 0.
     */
    public final boolean onChangeViewModelShippingText(final MutableLiveData<String> ViewModelShippingText, final int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 8, the highest bit for a LiveData slot (0x100); same rule as slot 0.
     */
    public final boolean onChangeViewModelHelpMessage(final MutableLiveData<String> ViewModelHelpMessage, final int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // A local copy keeps the whole pass on one model even if setViewModel runs meanwhile; with
        // a null model every value stays null and every slot is unregistered.
        final CheckoutThankYouViewModel ViewModel = this.viewModel;
        String ViewModelEstimatedDeliveryGetValue = null;
        String ViewModelTotalTextGetValue = null;
        List<Object> ViewModelBreakdownItemsGetValue = null;
        String ViewModelOrderNumberGetValue = null;
        List<CheckoutLineItem> ViewModelBagItemsGetValue = null;
        String ViewModelMerchandiseTextGetValue = null;
        String ViewModelSalesTaxTextGetValue = null;
        String ViewModelShippingTextGetValue = null;
        String ViewModelShippingAndHandlingGetValue = null;
        // 0x7FF covers bits 0 to 10, so this block runs for any change at all.
        if ((0x7FFL & dirtyFlags) != 0x0L) {
            // Each group mask is its slot bit plus 0x600, meaning the slot itself, a new model or
            // a full refresh; for example, flags of 0x1 pass 0x601 but fail 0x602, so only the
            // getTotal value is fetched.
            if ((dirtyFlags & 0x601L) != 0x0L) {
                LiveData<String> ViewModelTotalText = null;
                if (ViewModel != null) {
                    ViewModelTotalText = ViewModel.getTotal();
                }
                // Points slot 0 at whatever LiveData the current model returns, so later changes
                // to it come back through onFieldChange case 0.
                this.updateLiveDataRegistration(0, ViewModelTotalText);
                // A null LiveData leaves the value null, and the matching row is then given null
                // text.
                if (ViewModelTotalText != null) {
                    ViewModelTotalTextGetValue = ViewModelTotalText.getValue();
                }
            }
            // Slot 1 tracks getLineItems, whose list feeds lineItemsRecyclerView.
            if ((dirtyFlags & 0x602L) != 0x0L) {
                LiveData<List<Object>> ViewModelBreakdownItems = null;
                if (ViewModel != null) {
                    ViewModelBreakdownItems = ViewModel.getLineItems();
                }
                this.updateLiveDataRegistration(1, ViewModelBreakdownItems);
                if (ViewModelBreakdownItems != null) {
                    ViewModelBreakdownItemsGetValue = ViewModelBreakdownItems.getValue();
                }
            }
            // Slot 2 tracks getSavings, which is shown in orderTotalComponent.
            if ((dirtyFlags & 0x604L) != 0x0L) {
                LiveData<String> ViewModelOrderNumber = null;
                if (ViewModel != null) {
                    ViewModelOrderNumber = ViewModel.getSavings();
                }
                this.updateLiveDataRegistration(2, ViewModelOrderNumber);
                if (ViewModelOrderNumber != null) {
                    ViewModelOrderNumberGetValue = ViewModelOrderNumber.getValue();
                }
            }
            // Slot 3 tracks getOrderItems, whose list feeds orderItemsRecyclerView.
            if ((dirtyFlags & 0x608L) != 0x0L) {
                LiveData<List<CheckoutLineItem>> ViewModelBagItems = null;
                if (ViewModel != null) {
                    ViewModelBagItems = ViewModel.getOrderItems();
                }
                this.updateLiveDataRegistration(3, ViewModelBagItems);
                if (ViewModelBagItems != null) {
                    ViewModelBagItemsGetValue = ViewModelBagItems.getValue();
                }
            }
            // Slot 4 tracks getDiscount, which is shown in salesTaxComponent.
            if ((dirtyFlags & 0x610L) != 0x0L) {
                LiveData<String> ViewModelMerchandiseText = null;
                if (ViewModel != null) {
                    ViewModelMerchandiseText = ViewModel.getDiscount();
                }
                this.updateLiveDataRegistration(4, ViewModelMerchandiseText);
                if (ViewModelMerchandiseText != null) {
                    ViewModelMerchandiseTextGetValue = ViewModelMerchandiseText.getValue();
                }
            }
            // Slot 5 tracks getEstimatedDelivery; for example, a change there gives flags of 0x20,
            // so only this group and the estimatedDeliveryComponent write below run.
            if ((dirtyFlags & 0x620L) != 0x0L) {
                LiveData<String> ViewModelSalesTaxText = null;
                if (ViewModel != null) {
                    ViewModelSalesTaxText = ViewModel.getEstimatedDelivery();
                }
                this.updateLiveDataRegistration(5, ViewModelSalesTaxText);
                if (ViewModelSalesTaxText != null) {
                    ViewModelEstimatedDeliveryGetValue = ViewModelSalesTaxText.getValue();
                }
            }
            // Slot 6 tracks getOrderNumber, which is shown in orderNumberComponent.
            if ((dirtyFlags & 0x640L) != 0x0L) {
                LiveData<String> ViewModelShippingText = null;
                if (ViewModel != null) {
                    ViewModelShippingText = ViewModel.getOrderNumber();
                }
                this.updateLiveDataRegistration(6, ViewModelShippingText);
                if (ViewModelShippingText != null) {
                    ViewModelSalesTaxTextGetValue = ViewModelShippingText.getValue();
                }
            }
            // Slot 7 tracks getShippingAddress, which is shown in shippingAddressComponent.
            if ((dirtyFlags & 0x680L) != 0x0L) {
                LiveData<String> ViewModelHelpMessage = null;
                if (ViewModel != null) {
                    ViewModelHelpMessage = ViewModel.getShippingAddress();
                }
                this.updateLiveDataRegistration(7, ViewModelHelpMessage);
                if (ViewModelHelpMessage != null) {
                    ViewModelShippingTextGetValue = ViewModelHelpMessage.getValue();
                }
            }
            // Slot 8 tracks getShippingCost, which is shown in shippingComponent.
            if ((dirtyFlags & 0x700L) != 0x0L) {
                LiveData<String> ViewModelEstimatedDelivery = null;
                if (ViewModel != null) {
                    ViewModelEstimatedDelivery = ViewModel.getShippingCost();
                }
                this.updateLiveDataRegistration(8, ViewModelEstimatedDelivery);
                if (ViewModelEstimatedDelivery != null) {
                    ViewModelShippingAndHandlingGetValue = ViewModelEstimatedDelivery.getValue();
                }
            }
        } else {
            ViewModelShippingAndHandlingGetValue = null;
        }
        // The view writes reuse the group masks from above, so a view is updated only when its
        // value was fetched in this pass.
        if ((dirtyFlags & 0x608L) != 0x0L) {
            BindingAdapters.bindData(this.orderItemsRecyclerView, ViewModelBagItemsGetValue);
        }
        // Label text comes only from string resources, so it is written only on a full refresh; a
        // pass caused only by setViewModel (flags 0x200) skips it.
        if ((0x400L & dirtyFlags) != 0x0L) {
            BindingAdapters.bindLine1HtmlText(this.estimatedDeliveryComponent, this.estimatedDeliveryComponent.getResources().getString(StringResources.confirmation_estimated_delivery));
            BindingAdapters.bindLine1HtmlText(this.merchandiseComponent, this.merchandiseComponent.getResources().getString(StringResources.merchandise_subtotal));
            BindingAdapters.bindLine1HtmlText(this.orderNumberComponent, this.orderNumberComponent.getResources().getString(StringResources.order_number));
            BindingAdapters.bindLine1HtmlText(this.orderTotalComponent, this.orderTotalComponent.getResources().getString(StringResources.order_total));
            BindingAdapters.bindLine1HtmlText(this.salesTaxComponent, this.salesTaxComponent.getResources().getString(StringResources.sales_tax));
            BindingAdapters.bindLine1HtmlText(this.shippingComponent, this.shippingComponent.getResources().getString(StringResources.shipping_and_handling));
        }
        // Each row's right-hand text gets the value of one slot, and null if that slot's LiveData
        // or the model is null.
        if ((dirtyFlags & 0x620L) != 0x0L) {
            this.estimatedDeliveryComponent.setRightMetaDataText(ViewModelEstimatedDeliveryGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0x0L) {
            this.merchandiseComponent.setRightMetaDataText(ViewModelTotalTextGetValue);
        }
        if ((0x640L & dirtyFlags) != 0x0L) {
            this.orderNumberComponent.setRightMetaDataText(ViewModelSalesTaxTextGetValue);
        }
        if ((0x604L & dirtyFlags) != 0x0L) {
            this.orderTotalComponent.setRightMetaDataText(ViewModelOrderNumberGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0x0L) {
            // Both lists go through BindingAdapters.bindData, which receives null when the model
            // or its LiveData is missing.
            BindingAdapters.bindData(this.lineItemsRecyclerView, ViewModelBreakdownItemsGetValue);
        }
        if ((0x610L & dirtyFlags) != 0x0L) {
            this.salesTaxComponent.setRightMetaDataText(ViewModelMerchandiseTextGetValue);
        }
        // Bit 8 with the model and refresh bits, so a change to getShippingCost alone updates only
        // this row.
        if ((0x700L & dirtyFlags) != 0x0L) {
            this.shippingComponent.setRightMetaDataText(ViewModelShippingAndHandlingGetValue);
        }
        // The last group, for slot 7 (0x680); after it every bit taken at the start of the pass
        // has been handled.
        if ((dirtyFlags & 0x680L) != 0x0L) {
            this.shippingAddressComponent.setRightMetaDataText(ViewModelShippingTextGetValue);
        }
    }
}
