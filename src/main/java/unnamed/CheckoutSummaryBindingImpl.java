/*
 * Binds a checkout screen's views to a CheckoutViewModel2: it locates 61 views in the inflated
 * layout, observes up to 33 LiveData slots of the view model, and pushes their values into lists,
 * texts and visibilities. A LiveData change arrives in onFieldChange, which routes the slot number
 * to a handler that sets bit 1 << slot in mDirtyFlags; setViewModel sets bit 33 and invalidateAll
 * sets bit 34. executeBindings snapshots and clears the dirty words under the object lock,
 * re-reads only the slots whose bits match, re-registers each as the observed source for that
 * slot, and calls only the view setters whose masks match. A nested binding for an included layout
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnolix.vsaa.R;

import com.alvenia.libs.shopping.ui.view.LoadingView;
import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.alvenia.libs.ui.components.input.InputComponent;

import java.util.List;

/**
 * Supplies the base binding with its views and carries the run-time state: two dirty-bit words,
 * the nested binding for the included layout, and the pass that copies view-model values into
 * views. The view fields and viewModel that the methods here read and write are inherited from the
 * base.
 */
public class CheckoutSummaryBindingImpl extends CheckoutFragmentBinding  {

    /**
     * Lists the one included layout: the disclaimer layout is nested inside the view at binding
     * index 3, and its own binding fills index 38 of the array that mapBindings builds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed array indexes 39 through 60, so mapBindings can place views that have
     * an id but no bound expression; the second constructor then hands them to the base by those
     * indexes.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 61 matches the array length given to mapBindings in the first constructor, so
        // every index used here and below must stay under 61.
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        sIncludes.setIncludes(3, 
            new String[] {"recaptcha_disclaimer"},
            new int[] {38},
            new int[] {R.layout.recaptcha_disclaimer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.removed_item_text, 39);
        sViewsWithIds.put(R.id.shipping_address_form_header, 40);
        sViewsWithIds.put(R.id.checkout_main_address_input, 41);
        sViewsWithIds.put(R.id.shipping_address_header, 42);
        sViewsWithIds.put(R.id.shipping_unit_designator_add_cta, 43);
        sViewsWithIds.put(R.id.credit_card_number_input, 44);
        sViewsWithIds.put(R.id.save_preferred_credit_card, 45);
        sViewsWithIds.put(R.id.payment_method_header, 46);
        sViewsWithIds.put(R.id.payment_gift_card_add_cta, 47);
        sViewsWithIds.put(R.id.gift_cards_header, 48);
        sViewsWithIds.put(R.id.gift_card_add_cta, 49);
        sViewsWithIds.put(R.id.billing_address_header, 50);
        sViewsWithIds.put(R.id.billing_unit_designator_add_cta, 51);
        sViewsWithIds.put(R.id.applied_offers_header, 52);
        sViewsWithIds.put(R.id.order_review_breakdown_container, 53);
        sViewsWithIds.put(R.id.order_review_breakdown_spacer, 54);
        sViewsWithIds.put(R.id.pinned_footer_container, 55);
        sViewsWithIds.put(R.id.pinned_button_footer_divider, 56);
        sViewsWithIds.put(R.id.place_order_button, 57);
        sViewsWithIds.put(R.id.checkout_bag_items_container, 58);
        sViewsWithIds.put(R.id.checkout_my_bag_header, 59);
        sViewsWithIds.put(R.id.live_chat_help_message, 60);
    }
    /**
     * Binding of the included disclaimer layout, read from index 38. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all call it without a null check,
     * so the layout must supply that include.
     */
    @Nullable
    public final RecaptchaDisclaimerBinding mboundView38;
    /**
     * Loading view at index 37; its visibility is set straight from the integer held in slot 7.
     */
    @NonNull
    public final LoadingView mboundView37;

    /**
     * Inflation entry point: mapBindings walks the view tree under root and fills a 61-entry
     * array, using the include table for index 38 and the id table for 39 to 60, then the array
     * goes to the second constructor.
     */
    public CheckoutSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array entry to the view type the base expects, in the base's parameter order, so
     * a layout whose view at some index has another type fails here with ClassCastException. The
     * 33 given to the base is the number of observable slots, matching cases 0 through 32 in
     * onFieldChange.
     */
    public CheckoutSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 33
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[29]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (com.alvenia.libs.ui.components.button.ButtonComponent) bindings[26]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[50]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[3]
            , (com.alvenia.libs.ui.components.input.InputComponent) bindings[41]
            , (com.alvenia.libs.ui.components.input.InputComponent) bindings[10]
            , (com.alvenia.libs.ui.components.input.InputComponent) bindings[8]
            , (com.alvenia.libs.ui.components.input.InputComponent) bindings[9]
            , (com.alvenia.libs.ui.components.input.InputComponent) bindings[11]
            , (com.alvenia.libs.ui.components.listitemmultitext.ListItemMultiTextComponent) bindings[59]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.alvenia.libs.shopping.ui.view.CreditCardInputView) bindings[44]
            , (android.widget.LinearLayout) bindings[14]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[15]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[16]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[21]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.alvenia.libs.ui.components.message.MessageComponent) bindings[60]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[53]
            , (android.view.View) bindings[54]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[35]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[33]
            , (com.alvenia.libs.ui.components.header.HeaderComponent) bindings[1]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[47]
            , (android.widget.LinearLayout) bindings[19]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[46]
            , (android.widget.LinearLayout) bindings[17]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[18]
            , (android.view.View) bindings[56]
            , (com.alvenia.libs.shopping.ui.view.PinnedFooterView) bindings[55]
            , (com.alvenia.libs.ui.components.button.ButtonComponent) bindings[57]
            , (com.alvenia.libs.ui.components.message.MessageComponent) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[32]
            , (com.alvenia.libs.ui.components.listitemmultitext.ListItemMultiTextComponent) bindings[45]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[40]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[42]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[31]
            , (com.alvenia.libs.ui.components.data.DataComponent) bindings[43]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the view's own tag
        // free for other code.
        this.paymentMethodView.setTag(null);
        this.appliedOffersList.setTag(null);
        this.footerView.setTag(null);
        this.bagItemsList.setTag(null);
        this.newCardContainer.setTag(null);
        this.paymentButton.setTag(null);
        this.savedCardDivider.setTag(null);
        this.primaryContainer.setTag(null);
        this.promoView.setTag(null);
        this.checkoutAllowedContainer.setTag(null);
        this.shippingAddressesList.setTag(null);
        this.recaptchaContainer.setTag(null);
        this.addressLineInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.rootLayout.setTag(null);
        this.sectionContainer.setTag(null);
        this.headerView.setTag(null);
        this.deliveryView.setTag(null);
        this.lineItemsList.setTag(null);
        this.giftCardsContainer.setTag(null);
        this.productsList.setTag(null);
        // The included binding is registered as a contained binding so the base links it to this
        // one; both steps must come before invalidateAll, which dereferences it.
        this.mboundView38 = (RecaptchaDisclaimerBinding) bindings[38];
        setContainedBinding(this.mboundView38);
        this.mboundView37 = (com.alvenia.libs.shopping.ui.view.LoadingView) bindings[37];
        this.mboundView37.setTag(null);
        this.subtotalView.setTag(null);
        this.scrollView.setTag(null);
        this.orderTotalView.setTag(null);
        this.discountView.setTag(null);
        this.header.setTag(null);
        this.requiredContainer.setTag(null);
        this.optionalContainer.setTag(null);
        this.giftCardPaymentView.setTag(null);
        this.giftListView.setTag(null);
        this.totalView.setTag(null);
        this.line1View.setTag(null);
        this.loadingContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.shippingView.setTag(null);
        // Associates this binding with the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Runs last so every view field and the included binding are assigned before the first
        // pass is scheduled; it also replaces the all-ones start values that the field
        // initializers gave both dirty words.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 34 (0x400000000L). Every mask in the first section of executeBindings
        // includes that bit, so the next pass re-reads each slot it needs; the block that sets
        // input lengths and header content descriptions tests this bit alone, and in this class
        // only invalidateAll sets it.
        synchronized(this) {
                mDirtyFlags = 0x400000000L;
                mDirtyFlags_1 = 0L;
        }
        // Cascades to the included binding outside the lock, then schedules a pass; that pass
        // reaches the included binding again through executeBindingsOn at its end.
        mboundView38.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either dirty word is non-zero, read under the same lock executeBindings
        // uses to clear them, or the included binding still has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView38.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ModeConstants.THIRD is the variable id for the view model; any other id returns false so
        // the caller knows the value was not taken. A non-null value of another type throws
        // ClassCastException at the cast.
        if (ModeConstants.THIRD == variableId) {
            setViewModel((CheckoutViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckoutViewModel2 viewModel) {
        // The field is written outside the lock and executeBindings reads it once per pass. Bit 33
        // (0x200000000L) is in every mask of the first section of executeBindings, so a new view
        // model, or null, re-reads every directly bound slot and replaces its registration; with
        // null each slot is registered to null and the lists receive null.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        // Tells observers of this binding that the view-model property changed, then requestRebind
        // schedules the pass that applies it.
        notifyPropertyChanged(ModeConstants.THIRD);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so its LiveData are observed under the same
        // lifecycle; LiveData changes reach onFieldChange only once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView38.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration, so each case must stay paired with the slot of the same
        // number there. The cast requires every registered source to be a MutableLiveData. True
        // asks for a rebind; slots outside 0 to 32 return false.
        switch (localFieldId) {
            case 0 :
                return onLineItemsChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onItemsLoadingChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onShippingStateChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onTotalChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onAppliedOffersChanged((MutableLiveData) object, fieldId);
            case 5 :
                return onShippingAddressesChanged((MutableLiveData) object, fieldId);
            case 6 :
                return onTaxTextChanged((MutableLiveData) object, fieldId);
            case 7 :
                return onLoadingVisibilityChanged((MutableLiveData) object, fieldId);
            case 8 :
                return onPaymentMethodItemChanged((MutableLiveData) object, fieldId);
            case 9 :
                return onRequiredFlagChanged((MutableLiveData) object, fieldId);
            case 10 :
                return onGiftCardsVisibleChanged((MutableLiveData) object, fieldId);
            case 11 :
                return onCheckoutAllowedChanged((MutableLiveData) object, fieldId);
            case 12 :
                return onPromoTextChanged((MutableLiveData) object, fieldId);
            case 13 :
                return onBagItemsChanged((MutableLiveData) object, fieldId);
            case 14 :
                return onPrimaryFlagChanged((MutableLiveData) object, fieldId);
            case 15 :
                return onContentVisibilityChanged((MutableLiveData) object, fieldId);
            case 16 :
                return onEstimateChanged((MutableLiveData) object, fieldId);
            case 17 :
                return onSummaryTotalChanged((MutableLiveData) object, fieldId);
            case 18 :
                return onGiftListChanged((MutableLiveData) object, fieldId);
            case 19 :
                return onSubtotalTextChanged((MutableLiveData) object, fieldId);
            case 20 :
                return onDiscountTextChanged((MutableLiveData) object, fieldId);
            case 21 :
                return onProductsChanged((MutableLiveData) object, fieldId);
            case 22 :
                return onLeftTextChanged((MutableLiveData) object, fieldId);
            case 23 :
                return onSectionVisibleChanged((MutableLiveData) object, fieldId);
            case 24 :
                return onHeaderTextChanged((MutableLiveData) object, fieldId);
            case 25 :
                return onCreditCardFlagChanged((MutableLiveData) object, fieldId);
            case 26 :
                return onTaxFlagChanged((MutableLiveData) object, fieldId);
            case 27 :
                return onCardSavedChanged((MutableLiveData) object, fieldId);
            case 28 :
                return onDeliveryDateChanged((MutableLiveData) object, fieldId);
            case 29 :
                return onFooterVisibleChanged((MutableLiveData) object, fieldId);
            case 30 :
                return onPaymentTypeChanged((MutableLiveData) object, fieldId);
            case 31 :
                return onLine1TextChanged((MutableLiveData) object, fieldId);
            case 32 :
                return onAddressFlagChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports changes as ModeConstants.FIRST. Any other field id is ignored and returns false, so no
     * rebind is requested. Bit 0x1 belongs to field id 0. Every handler below follows the same
     * pattern, with 1 << id as its bit.
     */
    public final boolean onLineItemsChanged(MutableLiveData<List<CheckoutLineItem>> LineItems, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getAddressValidLiveData; its bit switches between showing the loading container
     * and the content container.
     */
    public final boolean onItemsLoadingChanged(MutableLiveData<Boolean> ItemsLoading, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getHasShippingMethodLiveData; its bit is in the shipping mask, which chooses
     * between the shipping cost text and a fixed string for shippingView.
     */
    public final boolean onShippingStateChanged(MutableLiveData<Boolean> ShippingState, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getOrderSummaryTotalLiveData, read only while slot 17 is true; its bit also
     * re-reads slot 17 so totalView is recomputed.
     */
    public final boolean onTotalChanged(MutableLiveData<String> Total, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds what getOrderLinesLiveData returns, the same getter as slot 0, and feeds
     * appliedOffersList.
     */
    public final boolean onAppliedOffersChanged(MutableLiveData<List<CheckoutLineItem>> AppliedOffers, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getGiftCardPaymentsLiveData, whose list is bound to shippingAddressesList.
     */
    public final boolean onShippingAddressesChanged(MutableLiveData<List<GiftCard>> ShippingAddresses, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getOrderTaxesLiveData, shown as the right text of orderTotalView.
     */
    public final boolean onTaxTextChanged(MutableLiveData<String> TaxText, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getVisibility, whose integer becomes the visibility of the loading view at
     * index 37.
     */
    public final boolean onLoadingVisibilityChanged(MutableLiveData<Integer> LoadingVisibility, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getPaymentMethodLiveData; the LiveData itself, not its value, is handed to
     * bindDisplayedCreditCard.
     */
    public final boolean onPaymentMethodItemChanged(MutableLiveData<PaymentMethodItem> PaymentMethodItem, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getCoveredByGiftCardsLiveData, read only under the bits the slot 25 block sets;
     * its bit is in that block's mask so both payment containers are recomputed.
     */
    public final boolean onRequiredFlagChanged(MutableLiveData<Boolean> RequiredFlag, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getAppliedGiftCardsLiveData; true shows giftCardsContainer and clears the gift
     * card payment text.
     */
    public final boolean onGiftCardsVisibleChanged(MutableLiveData<Boolean> GiftCardsVisible, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getCanCheckoutLiveData; false hides checkoutAllowedContainer.
     */
    public final boolean onCheckoutAllowedChanged(MutableLiveData<Boolean> CheckoutAllowed, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getOrderDiscountsLiveData, set as promoView's first line.
     */
    public final boolean onPromoTextChanged(MutableLiveData<String> PromoText, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds getOrderItemsLiveData, bound to bagItemsList.
     */
    public final boolean onBagItemsChanged(MutableLiveData<List<AppliedOffer>> BagItems, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getShippingEditableLiveData; false hides primaryContainer.
     */
    public final boolean onPrimaryFlagChanged(MutableLiveData<Boolean> PrimaryFlag, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds getProgressVisibilityLiveData, whose integer is applied to scrollView as it
     * is.
     */
    public final boolean onContentVisibilityChanged(MutableLiveData<Integer> ContentVisibility, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds getShippingCostLiveData, read only while slot 2 is true; its bit is in the
     * slot 2 mask, so shippingView is rebuilt.
     */
    public final boolean onEstimateChanged(MutableLiveData<String> Estimate, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 holds getAddressValidatedLiveData; it picks the orderTotalView header and whether
     * totalView shows slot 3 or a fixed string.
     */
    public final boolean onSummaryTotalChanged(MutableLiveData<Boolean> SummaryTotal, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds getUnavailableItemsLiveData, bound to giftListView.
     */
    public final boolean onGiftListChanged(MutableLiveData<List<AppliedOffer3>> GiftList, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 holds getPriceTextLiveData, shown as subtotalView's right text.
     */
    public final boolean onSubtotalTextChanged(MutableLiveData<String> SubtotalText, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 holds getOrderDiscountAmountLiveData, shown as discountView's right text.
     */
    public final boolean onDiscountTextChanged(MutableLiveData<String> DiscountText, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 holds getAlerts, bound to productsList.
     */
    public final boolean onProductsChanged(MutableLiveData<List<CheckoutError>> Products, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 holds the view model's shippingHeader field, shown as deliveryView's left text.
     */
    public final boolean onLeftTextChanged(MutableLiveData<String> LeftText, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 holds getHasShippingMethodLiveData again, under its own slot; false hides
     * sectionContainer.
     */
    public final boolean onSectionVisibleChanged(MutableLiveData<Boolean> SectionVisible, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 holds getSelectedShippingMethodLiveData, set as headerView's header text.
     */
    public final boolean onHeaderTextChanged(MutableLiveData<String> HeaderText, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 holds getPaymentReviewRequiredLiveData; together with slot 9 it decides which of
     * requiredContainer and optionalContainer is shown.
     */
    public final boolean onCreditCardFlagChanged(MutableLiveData<Boolean> CreditCardFlag, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 holds getHasPromotionsLiveData, read only while slot 32 is false; its bit is in the
     * slot 32 mask, so discountView visibility is recomputed.
     */
    public final boolean onTaxFlagChanged(MutableLiveData<Boolean> TaxFlag, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 holds getPaymentValidLiveData; true hides newCardContainer and shows
     * savedCardDivider, false does the reverse.
     */
    public final boolean onCardSavedChanged(MutableLiveData<Boolean> CardSaved, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 holds getShippingDeliveryDateLiveData, formatted into a string resource for
     * deliveryView's first line.
     */
    public final boolean onDeliveryDateChanged(MutableLiveData<String> DeliveryDate, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 holds getHasGiftCardBalanceLiveData; false hides footerView.
     */
    public final boolean onFooterVisibleChanged(MutableLiveData<Boolean> FooterVisible, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 holds a view-model field read directly rather than through a getter; false hides
     * paymentButton.
     */
    public final boolean onPaymentTypeChanged(MutableLiveData<Boolean> PaymentType, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 holds getShippingAddressTextLiveData, set as line1View's first line.
     */
    public final boolean onLine1TextChanged(MutableLiveData<String> Line1Text, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 holds getRewardsApplicableLiveData, the highest slot bit; true shows discountView
     * without reading slot 26.
     */
    public final boolean onAddressFlagChanged(MutableLiveData<Boolean> AddressFlag, int fieldId) {
        if (fieldId == ModeConstants.FIRST) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Copies both dirty words and zeroes them under the lock, so a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost. Later steps OR
        // extra bits into the local copies only; those bits steer choices within this pass and
        // never reach the fields.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        // Read once so the whole pass sees one view model even if setViewModel runs meanwhile;
        // that call sets bit 33 and another pass follows.
        CheckoutViewModel2 viewModel = this.viewModel;
        String totalText = null;
        List appliedOffers;
        int giftCardsVisibility;
        boolean summaryTotal;
        int creditCardFlag;
        String line1Text;
        String taxText;
        int loadingVisibility;
        List lineItems;
        int contentVisibility;
        String giftCardPaymentText;
        List bagItems;
        String promoText;
        int scrollVisibility;
        List giftList;
        String subtotalText;
        String discountText;
        List products;
        String orderTotalHeader;
        int sectionVisibility;
        String headerText;
        int newCardVisibility;
        int loadingContainerVisibility;
        String deliveryDateText;
        boolean shippingState;
        LiveData paymentMethodItemData;
        int savedCardVisibility;
        int paymentButtonVisibility;
        int footerVisibility;
        int primaryVisibility;
        String leftText;
        boolean addressFlag;
        int checkoutAllowedVisibility;
        List shippingAddresses;
        // 0x7ffffffffL covers bits 0 to 34: the 33 slot bits, the view-model bit and the
        // invalidate bit. If none is set, the else branch gives every local a default.
        if ((0x7ffffffffL & dirtyFlags) != 0L) {
            // Each mask pairs a slot bit with bits 33 and 34; 0x600000001L is bit 0 plus both.
            // Example: right after invalidateAll the snapshot is 0x400000000L, the AND is
            // non-zero, and slot 0 is read again.
            if ((dirtyFlags & 0x600000001L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getOrderLinesLiveData();
                } else {
                    liveData = null;
                }
                // Points slot 0 at the current source and replaces any source it observed before;
                // a null source ends observation for the slot.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    lineItems = (List) liveData.getValue();
                } else {
                    lineItems = null;
                }
            } else {
                lineItems = null;
            }
            // Slot 1 true means loading: contentContainer gets 8 (View.GONE) and loadingContainer
            // 0 (View.VISIBLE); false swaps them.
            long loadingDirty = dirtyFlags & 0x600000002L;
            if (loadingDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAddressValidLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                int loading;
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value counts as not loading.
                if (ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null)) {
                    loading = 1;
                } else {
                    loading = 0;
                }
                if (loadingDirty != 0L) {
                    long withFlag;
                    long extraFlag;
                    if (loading != 0) {
                        withFlag = dirtyFlags | 0x4000000000000L;
                        extraFlag = 288230376151711744L;
                    } else {
                        withFlag = dirtyFlags | 0x2000000000000L;
                        extraFlag = 144115188075855872L;
                    }
                    dirtyFlags = withFlag | extraFlag;
                }
                if (loading != 0) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
                if (loading != 0) {
                    loadingContainerVisibility = 0;
                } else {
                    loadingContainerVisibility = 8;
                }
            } else {
                // When slot 1 is clean these zeros are never applied, because the two container
                // setters test the same mask.
                loadingContainerVisibility = 0;
                contentVisibility = 0;
            }
            // 0x600010004L holds bit 2 and also bit 16, so a new shipping cost re-reads the
            // shipping-method flag; that flag then decides further down whether the cost is read
            // at all.
            long shippingDirty = dirtyFlags & 0x600010004L;
            if (shippingDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getHasShippingMethodLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                shippingState = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (shippingDirty != 0L) {
                    // 0x1000000000L, set only on the local copy when the flag is true, lets the
                    // later shipping-cost step read and observe slot 16; when the flag is false
                    // that step is skipped and a fixed string is used.
                    if (shippingState) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            } else {
                shippingState = false;
            }
            // Calls the same getter as slot 0 but observes it under slot 4, so its changes set bit
            // 0x10 and rebind appliedOffersList.
            if ((dirtyFlags & 0x600000010L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getOrderLinesLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    appliedOffers = (List) liveData.getValue();
                } else {
                    appliedOffers = null;
                }
            } else {
                appliedOffers = null;
            }
            if ((dirtyFlags & 0x600000020L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getGiftCardPaymentsLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    shippingAddresses = (List) liveData.getValue();
                } else {
                    shippingAddresses = null;
                }
            } else {
                shippingAddresses = null;
            }
            if ((dirtyFlags & 0x600000040L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getOrderTaxesLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    taxText = (String) liveData.getValue();
                } else {
                    taxText = null;
                }
            } else {
                taxText = null;
            }
            // The integer is applied unchanged as the loading view's visibility; null unboxes to
            // 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x600000080L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                loadingVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                loadingVisibility = 0;
            }
            // The LiveData reference is kept in paymentMethodItemData because the payment method
            // view receives the LiveData itself further down.
            if ((dirtyFlags & 0x600000100L) != 0L) {
                if (viewModel != null) {
                    paymentMethodItemData = viewModel.getPaymentMethodLiveData();
                } else {
                    paymentMethodItemData = null;
                }
                updateLiveDataRegistration(8, paymentMethodItemData);
                if (paymentMethodItemData != null) {
                    PaymentMethodItem paymentMethodItem = (PaymentMethodItem) paymentMethodItemData.getValue();
                }
            } else {
                paymentMethodItemData = null;
            }
            // Slot 10 true shows giftCardsContainer and leaves the gift card text null; false
            // hides the container and loads checkout_payment_method_use_gc from
            // giftCardPaymentView's resources.
            long giftCardsDirty = dirtyFlags & 0x600000400L;
            if (giftCardsDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAppliedGiftCardsLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                int giftCardsVisible;
                if (ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null)) {
                    giftCardsVisible = 1;
                } else {
                    giftCardsVisible = 0;
                }
                if (giftCardsDirty != 0L) {
                    long withFlag;
                    long extraFlag;
                    if (giftCardsVisible != 0) {
                        withFlag = dirtyFlags | 0x400000000000L;
                        extraFlag = 18014398509481984L;
                    } else {
                        withFlag = dirtyFlags | 0x200000000000L;
                        extraFlag = 9007199254740992L;
                    }
                    dirtyFlags = withFlag | extraFlag;
                }
                if (giftCardsVisible != 0) {
                    giftCardPaymentText = null;
                } else {
                    giftCardPaymentText = giftCardPaymentView.getResources().getString(R.string.checkout_payment_method_use_gc);
                }
                if (giftCardsVisible == 0) {
                    giftCardsVisibility = 8;
                } else {
                    giftCardsVisibility = 0;
                }
            } else {
                giftCardPaymentText = null;
                giftCardsVisibility = 0;
            }
            // Slot 11 false gives checkoutAllowedContainer 8 (hidden); true gives 0.
            long checkoutAllowedDirty = dirtyFlags & 0x600000800L;
            if (checkoutAllowedDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCanCheckoutLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                int checkoutAllowed;
                if (ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null)) {
                    checkoutAllowed = 1;
                } else {
                    checkoutAllowed = 0;
                }
                if (checkoutAllowedDirty != 0L) {
                    dirtyFlags |= checkoutAllowed != 0 ? 72057594037927936L : 36028797018963968L;
                }
                if (checkoutAllowed == 0) {
                    checkoutAllowedVisibility = 8;
                } else {
                    checkoutAllowedVisibility = 0;
                }
            } else {
                checkoutAllowedVisibility = 0;
            }
            if ((dirtyFlags & 0x600001000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getOrderDiscountsLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    promoText = (String) liveData.getValue();
                } else {
                    promoText = null;
                }
            } else {
                promoText = null;
            }
            if ((dirtyFlags & 0x600002000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getOrderItemsLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                if (liveData != null) {
                    bagItems = (List) liveData.getValue();
                } else {
                    bagItems = null;
                }
            } else {
                bagItems = null;
            }
            // Slot 14 false gives primaryContainer 8 (hidden); true gives 0.
            long primaryDirty = dirtyFlags & 0x600004000L;
            if (primaryDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getShippingEditableLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(14, liveData);
                int primary;
                if (ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null)) {
                    primary = 1;
                } else {
                    primary = 0;
                }
                if (primaryDirty != 0L) {
                    dirtyFlags |= primary != 0 ? 4398046511104L : 2199023255552L;
                }
                if (primary == 0) {
                    primaryVisibility = 8;
                } else {
                    primaryVisibility = 0;
                }
            } else {
                primaryVisibility = 0;
            }
            // Like slot 7, the integer is used as a visibility value directly; a null value
            // unboxes to 0 and shows scrollView.
            if ((dirtyFlags & 0x600008000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getProgressVisibilityLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                scrollVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                scrollVisibility = 0;
            }
            // 0x600020008L holds bits 17 and 3, so a change to the total text re-reads the slot 17
            // flag, which in turn decides whether slot 3 is read.
            long summaryTotalDirty = dirtyFlags & 0x600020008L;
            if (summaryTotalDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAddressValidatedLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(17, liveData);
                summaryTotal = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (summaryTotalDirty != 0L) {
                    // 0x10000000000000L on the local copy allows the total step after this section
                    // to read and observe slot 3; it is set only when the flag is true.
                    if (summaryTotal) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                // The header depends on slot 17 only, so it uses 0x600020000L without bit 3.
                // Example: a snapshot holding only 0x8 reaches the block above but leaves
                // orderTotalHeader null, and the header setter, guarded by the same narrower mask,
                // is skipped.
                long summaryOnlyDirty = dirtyFlags & 0x600020000L;
                if (summaryOnlyDirty != 0L) {
                    dirtyFlags_1 |= summaryTotal ? 16L : 8L;
                }
                if (summaryOnlyDirty != 0L) {
                    // True uses the checkout_payment_due string as the header, false the
                    // order_total string, both from orderTotalView's resources.
                    orderTotalHeader = orderTotalView.getResources().getString(summaryTotal ? R.string.checkout_payment_due : R.string.order_total);
                } else {
                    orderTotalHeader = null;
                }
            } else {
                orderTotalHeader = null;
                summaryTotal = false;
            }
            if ((dirtyFlags & 0x600040000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getUnavailableItemsLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(18, liveData);
                if (liveData != null) {
                    giftList = (List) liveData.getValue();
                } else {
                    giftList = null;
                }
            } else {
                giftList = null;
            }
            if ((dirtyFlags & 0x600080000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPriceTextLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(19, liveData);
                if (liveData != null) {
                    subtotalText = (String) liveData.getValue();
                } else {
                    subtotalText = null;
                }
            } else {
                subtotalText = null;
            }
            if ((dirtyFlags & 0x600100000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getOrderDiscountAmountLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(20, liveData);
                if (liveData != null) {
                    discountText = (String) liveData.getValue();
                } else {
                    discountText = null;
                }
            } else {
                discountText = null;
            }
            if ((dirtyFlags & 0x600200000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAlerts();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(21, liveData);
                if (liveData != null) {
                    products = (List) liveData.getValue();
                } else {
                    products = null;
                }
            } else {
                products = null;
            }
            if ((dirtyFlags & 0x600400000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.shippingHeader;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(22, liveData);
                if (liveData != null) {
                    leftText = (String) liveData.getValue();
                } else {
                    leftText = null;
                }
            } else {
                leftText = null;
            }
            // Same getter as slot 2 but registered under slot 23; false hides sectionContainer
            // while slot 2 drives the shippingView text.
            long sectionDirty = dirtyFlags & 0x600800000L;
            if (sectionDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getHasShippingMethodLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(23, liveData);
                int sectionVisible;
                if (ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null)) {
                    sectionVisible = 1;
                } else {
                    sectionVisible = 0;
                }
                if (sectionDirty != 0L) {
                    dirtyFlags_1 |= sectionVisible != 0 ? 1024L : 512L;
                }
                if (sectionVisible == 0) {
                    sectionVisibility = 8;
                } else {
                    sectionVisibility = 0;
                }
            } else {
                sectionVisibility = 0;
            }
            if ((dirtyFlags & 0x601000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedShippingMethodLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(24, liveData);
                if (liveData != null) {
                    headerText = (String) liveData.getValue();
                } else {
                    headerText = null;
                }
            } else {
                headerText = null;
            }
            // 0x602000200L holds bits 25 and 9, so a change to the covered-by-gift-cards value
            // also re-runs this block and sets the local bits below that let slot 9 be read.
            long creditCardDirty = dirtyFlags & 0x602000200L;
            if (creditCardDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPaymentReviewRequiredLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(25, liveData);
                if (ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null)) {
                    creditCardFlag = 1;
                } else {
                    creditCardFlag = 0;
                }
                if (creditCardDirty != 0L) {
                    // True sets 0x4000000000L, which lets the later step compute notRequired from
                    // slot 9; false sets 0x2000000000000000L, which lets it compute requiredFlag.
                    // Either bit is enough for slot 9 to be read.
                    if (creditCardFlag != 0) {
                        dirtyFlags = dirtyFlags | 0x4000000000L | 0x4000000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000000L | 0x2000000000000000L;
                    }
                }
            } else {
                creditCardFlag = 0;
            }
            // Slot 27 true gives newCardContainer 8 and savedCardDivider 0; false gives
            // newCardContainer 0 and savedCardDivider 8.
            long cardSavedDirty = dirtyFlags & 0x608000000L;
            if (cardSavedDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPaymentValidLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(27, liveData);
                int cardSaved;
                if (ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null)) {
                    cardSaved = 1;
                } else {
                    cardSaved = 0;
                }
                if (cardSavedDirty != 0L) {
                    if (cardSaved != 0) {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags_1 |= 1L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000000000L | 0x8000000000000000L;
                    }
                }
                if (cardSaved != 0) {
                    newCardVisibility = 8;
                } else {
                    newCardVisibility = 0;
                }
                if (cardSaved != 0) {
                    savedCardVisibility = 0;
                } else {
                    savedCardVisibility = 8;
                }
            } else {
                savedCardVisibility = 0;
                newCardVisibility = 0;
            }
            if ((dirtyFlags & 0x610000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getShippingDeliveryDateLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(28, liveData);
                // The date value is the single argument to the estimated_delivery_date format
                // string from deliveryView's resources; String.format uses the default locale.
                String deliveryDate = liveData != null ? (String) liveData.getValue() : null;
                deliveryDateText = String.format(deliveryView.getResources().getString(R.string.estimated_delivery_date), deliveryDate);
            } else {
                deliveryDateText = null;
            }
            // Slot 29 false gives footerView 8 (hidden); true gives 0.
            long footerDirty = dirtyFlags & 0x620000000L;
            if (footerDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getHasGiftCardBalanceLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(29, liveData);
                int footerVisible;
                if (ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null)) {
                    footerVisible = 1;
                } else {
                    footerVisible = 0;
                }
                if (footerDirty != 0L) {
                    dirtyFlags |= footerVisible != 0 ? 1099511627776L : 549755813888L;
                }
                if (footerVisible == 0) {
                    footerVisibility = 8;
                } else {
                    footerVisibility = 0;
                }
            } else {
                footerVisibility = 0;
            }
            // Slot 30 true shows paymentButton; false or null hides it.
            long paymentTypeDirty = 0x640000000L & dirtyFlags;
            if (paymentTypeDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.hasPayPalPayment;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(30, liveData);
                int paymentType;
                if (ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null)) {
                    paymentType = 1;
                } else {
                    paymentType = 0;
                }
                if (paymentTypeDirty != 0L) {
                    dirtyFlags |= paymentType != 0 ? 1152921504606846976L : 576460752303423488L;
                }
                if (paymentType == 0) {
                    paymentButtonVisibility = 8;
                } else {
                    paymentButtonVisibility = 0;
                }
            } else {
                paymentButtonVisibility = 0;
            }
            if ((0x680000000L & dirtyFlags) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getShippingAddressTextLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(31, liveData);
                if (liveData != null) {
                    line1Text = (String) liveData.getValue();
                } else {
                    line1Text = null;
                }
            } else {
                line1Text = null;
            }
            // 0x704000000L holds bit 32 and bit 26, so a change in promotions re-runs this block;
            // a false rewards flag then sets 0x20 in the second word, which lets the promotions
            // step read slot 26.
            long addressDirty = dirtyFlags & 0x704000000L;
            if (addressDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getRewardsApplicableLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(32, liveData);
                addressFlag = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (addressDirty != 0L) {
                    if (addressFlag) {
                        dirtyFlags_1 |= 0x40L;
                    } else {
                        dirtyFlags_1 |= 0x20L;
                    }
                }
            } else {
                addressFlag = false;
            }
        } else {
            // No slot, view-model or invalidate bit was set: every value takes a default, and this
            // branch sets none of the local bits that gate the reads after this section.
            bagItems = null;
            paymentMethodItemData = null;
            appliedOffers = null;
            shippingAddresses = null;
            promoText = null;
            subtotalText = null;
            products = null;
            deliveryDateText = null;
            leftText = null;
            headerText = null;
            discountText = null;
            giftList = null;
            giftCardPaymentText = null;
            orderTotalHeader = null;
            lineItems = null;
            line1Text = null;
            taxText = null;
            addressFlag = false;
            primaryVisibility = 0;
            paymentButtonVisibility = 0;
            savedCardVisibility = 0;
            checkoutAllowedVisibility = 0;
            newCardVisibility = 0;
            footerVisibility = 0;
            giftCardsVisibility = 0;
            shippingState = false;
            summaryTotal = false;
            sectionVisibility = 0;
            creditCardFlag = 0;
            scrollVisibility = 0;
            loadingContainerVisibility = 0;
            loadingVisibility = 0;
            contentVisibility = 0;
        }
        String total;
        // Slot 3 is read and observed only when the slot 17 flag was true; otherwise total stays
        // null and the fixed string below is shown instead.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.getOrderSummaryTotalLiveData();
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(3, liveData);
            if (liveData != null) {
                total = (String) liveData.getValue();
            } else {
                total = null;
            }
        } else {
            total = null;
        }
        boolean notRequired;
        int requiredFlag;
        // 0x2000004000000000L is the union of the two bits the slot 25 block may set, so slot 9 is
        // read whenever that block ran.
        if ((dirtyFlags & 0x2000004000000000L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.getCoveredByGiftCardsLiveData();
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(9, liveData);
            boolean required = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            // notRequired is the inverse of slot 9, computed only when slot 25 was true.
            if ((dirtyFlags & 0x4000000000L) != 0L) {
                notRequired = !required;
            } else {
                notRequired = false;
            }
            // requiredFlag copies slot 9, computed only when slot 25 was false.
            if ((dirtyFlags & 0x2000000000000000L) != 0L && required) {
                requiredFlag = 1;
            } else {
                requiredFlag = 0;
            }
        } else {
            requiredFlag = 0;
            notRequired = false;
        }
        String shippingText;
        // Slot 16 is read only when the shipping-method flag was true; otherwise its registration
        // is left as it was in this pass.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.getShippingCostLiveData();
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(16, liveData);
            if (liveData != null) {
                shippingText = (String) liveData.getValue();
            } else {
                shippingText = null;
            }
        } else {
            shippingText = null;
        }
        boolean taxFlag;
        // Slot 26 is read only when the second word got 0x20 this pass, which happens when the
        // rewards flag was false.
        if ((dirtyFlags_1 & 0x20L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.getHasPromotionsLiveData();
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(26, liveData);
            taxFlag = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
        } else {
            taxFlag = false;
        }
        // A false flag replaces the cost with the shipping_and_handling string; a true flag keeps
        // the slot 16 value, which may be null.
        if ((dirtyFlags & 0x600010004L) != 0L) {
            if (!shippingState) {
                shippingText = shippingView.getResources().getString(R.string.shipping_and_handling);
            }
        } else {
            shippingText = null;
        }
        int requiredContainerVisibility;
        int optionalContainerVisibility;
        // Example: slot 25 true and slot 9 false give required 0 and optional 8; slot 25 true and
        // slot 9 true hide both; slot 25 false and slot 9 true hide both; both false give required
        // 8 and optional 0.
        if ((dirtyFlags & 0x602000200L) != 0L) {
            requiredContainerVisibility = (creditCardFlag == 0 ? false : notRequired) ? 0 : 8;
            optionalContainerVisibility = (creditCardFlag != 0 ? 1 : requiredFlag) != 0 ? 8 : 0;
        } else {
            optionalContainerVisibility = 0;
            requiredContainerVisibility = 0;
        }
        // True shows the slot 3 total, which may be null; false shows default_price_not_calculated
        // from totalView's resources. When the mask is clear totalText stays null and its setter
        // is skipped.
        if ((dirtyFlags & 0x600020008L) != 0L) {
            if (summaryTotal) {
                totalText = total;
            } else {
                totalText = totalView.getResources().getString(R.string.default_price_not_calculated);
            }
        }
        // discountView is shown (0) when the rewards flag or the promotions flag is true, else
        // hidden (8). Example: rewards false with promotions true gives 0; rewards true skips the
        // promotions read and also gives 0.
        long discountDirty = dirtyFlags & 0x704000000L;
        int discountVisibility;
        if (discountDirty != 0L) {
            if (addressFlag) {
                taxFlag = true;
            }
            if (discountDirty != 0L) {
                dirtyFlags |= taxFlag ? 17592186044416L : 8796093022208L;
            }
            if (!taxFlag) {
                discountVisibility = 8;
            } else {
                discountVisibility = 0;
            }
        } else {
            discountVisibility = 0;
        }
        // From here each setter tests the same mask that computed its value, so views whose
        // sources did not change are left untouched.
        if ((dirtyFlags & 0x600000100L) != 0L) {
            // Receives the LiveData held in slot 8, or null when the view model is null.
            BindingAdapters.bindDisplayedCreditCard(paymentMethodView, paymentMethodItemData);
        }
        if ((dirtyFlags & 0x600000010L) != 0L) {
            // bindData receives the list exactly as read, null included when the view model or its
            // value is null.
            BindingAdapters.bindData(appliedOffersList, appliedOffers);
        }
        if ((0x620000000L & dirtyFlags) != 0L) {
            footerView.setVisibility(footerVisibility);
        }
        if ((0x600002000L & dirtyFlags) != 0L) {
            BindingAdapters.bindData(bagItemsList, bagItems);
        }
        if ((0x608000000L & dirtyFlags) != 0L) {
            // Both views follow slot 27 and are always set as a pair with opposite visibilities.
            newCardContainer.setVisibility(newCardVisibility);
            savedCardDivider.setVisibility(savedCardVisibility);
        }
        if ((0x640000000L & dirtyFlags) != 0L) {
            paymentButton.setVisibility(paymentButtonVisibility);
        }
        if ((0x600004000L & dirtyFlags) != 0L) {
            this.primaryContainer.setVisibility(primaryVisibility);
        }
        if ((0x600001000L & dirtyFlags) != 0L) {
            promoView.setLine1Text(promoText);
        }
        if ((0x600000800L & dirtyFlags) != 0L) {
            // The visibility computed from slot 11 is applied; 8 hides the container.
            checkoutAllowedContainer.setVisibility(checkoutAllowedVisibility);
        }
        if ((dirtyFlags & 0x600000020L) != 0L) {
            BindingAdapters.bindData(shippingAddressesList, shippingAddresses);
        }
        // Bit 34 alone: the length limits for the address, name and phone inputs and the header's
        // content descriptions come only from resources, so they are set once per invalidateAll
        // and not on value changes.
        if ((0x400000000L & dirtyFlags) != 0L) {
            InputComponent addressLine = this.addressLineInput;
            BindingAdapters.bindMaxLength(addressLine, addressLine.getResources().getInteger(R.integer.max_50));
            InputComponent firstName = this.firstNameInput;
            BindingAdapters.bindMaxLength(firstName, firstName.getResources().getInteger(R.integer.max_17));
            InputComponent lastName = this.lastNameInput;
            BindingAdapters.bindMaxLength(lastName, lastName.getResources().getInteger(R.integer.max_17));
            InputComponent phone = this.phoneInput;
            BindingAdapters.bindMaxPhoneLength(phone, phone.getResources().getInteger(R.integer.max_14));
            HeaderComponent backHeader = header;
            BindingAdapters.bindLeftIcon1ContentDescription(backHeader, backHeader.getResources().getString(R.string.back_button_content_description));
            HeaderComponent signInHeader = header;
            BindingAdapters.bindRightCtaContentDescription(signInHeader, signInHeader.getResources().getString(R.string.shopping_bag_sign_in));
        }
        if ((0x600800000L & dirtyFlags) != 0L) {
            // sectionContainer follows slot 23, not slot 2, even though both read the same getter.
            sectionContainer.setVisibility(sectionVisibility);
        }
        if ((0x601000000L & dirtyFlags) != 0L) {
            headerView.setHeaderText(headerText);
        }
        if ((0x600400000L & dirtyFlags) != 0L) {
            deliveryView.setLeftMetaDataText(leftText);
        }
        // deliveryView's left text and first line come from slots 22 and 28 under separate masks,
        // so one can change without touching the other.
        if ((0x610000000L & dirtyFlags) != 0L) {
            deliveryView.setLine1Text(deliveryDateText);
        }
        if ((dirtyFlags & 0x600000001L) != 0L) {
            BindingAdapters.bindData(lineItemsList, lineItems);
        }
        if ((0x600000400L & dirtyFlags) != 0L) {
            giftCardsContainer.setVisibility(giftCardsVisibility);
            // The text is null whenever the container is shown and the resource string whenever it
            // is hidden.
            giftCardPaymentView.setRightMetaDataText(giftCardPaymentText);
        }
        if ((0x600200000L & dirtyFlags) != 0L) {
            BindingAdapters.bindData(productsList, products);
        }
        if ((0x600000080L & dirtyFlags) != 0L) {
            // The index-37 loading view is driven by slot 7, separately from loadingContainer,
            // which follows slot 1.
            mboundView37.setVisibility(loadingVisibility);
        }
        if ((0x600080000L & dirtyFlags) != 0L) {
            subtotalView.setRightMetaDataText(subtotalText);
        }
        if ((0x600008000L & dirtyFlags) != 0L) {
            // scrollView takes slot 15's integer directly, so any value the view model stores
            // there must be a valid visibility constant.
            scrollView.setVisibility(scrollVisibility);
        }
        // The header and the right text of orderTotalView come from slots 17 and 6 under separate
        // masks.
        if ((0x600020000L & dirtyFlags) != 0L) {
            orderTotalView.setHeaderText(orderTotalHeader);
        }
        if ((0x600000040L & dirtyFlags) != 0L) {
            orderTotalView.setRightMetaDataText(taxText);
        }
        if ((dirtyFlags & 0x704000000L) != 0L) {
            discountView.setVisibility(discountVisibility);
        }
        if ((0x600100000L & dirtyFlags) != 0L) {
            discountView.setRightMetaDataText(discountText);
        }
        // Both containers are set together from the slot 25 and slot 9 results computed above.
        if ((dirtyFlags & 0x602000200L) != 0L) {
            requiredContainer.setVisibility(requiredContainerVisibility);
            optionalContainer.setVisibility(optionalContainerVisibility);
        }
        if ((0x600040000L & dirtyFlags) != 0L) {
            BindingAdapters.bindData(giftListView, giftList);
        }
        if ((dirtyFlags & 0x600020008L) != 0L) {
            totalView.setRightMetaDataText(totalText);
        }
        if ((0x680000000L & dirtyFlags) != 0L) {
            line1View.setLine1Text(line1Text);
        }
        if ((dirtyFlags & 0x600000002L) != 0L) {
            // The two containers always receive opposite visibilities from slot 1.
            loadingContainer.setVisibility(loadingContainerVisibility);
            contentContainer.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x600010004L) != 0L) {
            // The shipping mask includes bit 16, so a cost change alone also reaches this setter.
            shippingView.setLine1Text(shippingText);
        }
        // Runs the included binding's own pending work after this layout's views are set; it was
        // invalidated together with this binding.
        ViewDataBinding.executeBindingsOn(mboundView38);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it before any pass;
     * bits 0 to 32 are slots, 33 the view model and 34 invalidation. After construction it is
     * written only under the object lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // dirty bits beyond the first 64
    public long mDirtyFlags_1 = 0xffffffffffffffffL;
}
