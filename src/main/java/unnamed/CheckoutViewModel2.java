/*
 * Drives the checkout screen. It loads the current order from CheckoutRepository and sends
 * address, card, delivery-method, item-removal and place-order requests, then turns each returned
 * order into the LiveData values the screen observes. Order responses go through updateOrderState,
 * except an address update whose errors include a blocking alert. updateOrderState skips an order
 * equal to the last one, derives address, shipping, payment, totals, gift card, rewards and alert
 * state, and may itself start an address update or a delivery-method request. checkoutErrors is
 * shared state: updateOrderState rebuilds it, while the offers callback and handleError append to
 * it before it is posted as alerts. The remaining methods validate form input and set error text
 * on InputComponent fields.
 */
package unnamed;

import io.reactivex.functions.Function;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.alvenia.libs.ui.components.input.InputComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Relies on BaseViewModel for getVisibility(), getAlerts(), postAlert, postError, addSubscription,
 * subscribeWithErrorLogging, getSchedulerTransformer and withRecaptchaToken. Each request method
 * below builds a Single, composes it with the scheduler transformer and registers the subscription
 * through addSubscription.
 */
public final class CheckoutViewModel2 extends BaseViewModel {

    /**
     * Last order accepted by updateOrderState. Each new order is compared with it to skip repeats,
     * and selectDefaultShippingMethod reads it. It is null until the first order arrives, and
     * loadCheckout's error path hands that possibly null value to analytics.
     */
    public SimpleCheckoutOrderDetail currentOrder;

    public final CheckoutRepository checkoutRepository;
    public final GiftCardRepository2 giftCardRepository;
    public final StringResolver stringResolver;
    /**
     * Starts unset and is posted by updateOrderState as true only when the chosen address has a
     * non-empty name.
     */
    public final MutableLiveData<Boolean> addressValid = new MutableLiveData<Boolean>();
    public final MutableLiveData<String> shippingAddressText = new MutableLiveData<String>(null);
    public final MutableLiveData<Boolean> shippingEditable = new MutableLiveData<Boolean>(false);
    /**
     * Starts true, so checkout is allowed until an order has been checked with
     * OfferResolver.isBelowThreshold.
     */
    public final MutableLiveData<Boolean> canCheckout = new MutableLiveData<Boolean>(true);
    public final MutableLiveData<Boolean> shippingSameAsBilling = new MutableLiveData<Boolean>(false);
    /**
     * Assigned in the constructor because its initial text comes from stringResolver.
     * updateOrderState clears it to null and then sets it to the chosen delivery method's name
     * when there is one.
     */
    public final MutableLiveData<String> shippingHeader;
    public final MutableLiveData<String> shippingCost = new MutableLiveData<String>();
    public final MutableLiveData<String> shippingDeliveryDate = new MutableLiveData<String>();
    public final MutableLiveData<CardInfo> cardInfo = new MutableLiveData<CardInfo>(null);
    /**
     * Starts true. updateOrderState sets it from the order's card, PayPal text or gift card
     * coverage, and addCreditCard sets it directly on success or failure.
     */
    public final MutableLiveData<Boolean> paymentValid = new MutableLiveData<Boolean>(true);
    public final MutableLiveData<List<AppliedOffer2>> orderItems = new MutableLiveData<List<AppliedOffer2>>();
    public final MutableLiveData<String> orderSummaryTotal = new MutableLiveData<String>();
    /**
     * Its initial not-calculated text is resolved in the constructor, and updateOrderState
     * replaces it with getOrderNumber2() of each new order.
     */
    public final MutableLiveData<String> priceText;
    public final MutableLiveData<String> orderTaxes = new MutableLiveData<String>();
    public final MutableLiveData<Boolean> hasGiftCards = new MutableLiveData<Boolean>(false);
    public final MutableLiveData<Boolean> hasPromotions = new MutableLiveData<Boolean>(false);
    public final MutableLiveData<String> orderDiscounts = new MutableLiveData<String>();
    public final MutableLiveData<String> orderDiscountAmount = new MutableLiveData<String>();
    public final MutableLiveData<List<GiftCard>> appliedGiftCards = new MutableLiveData<List<GiftCard>>();
    public final MutableLiveData<Boolean> hasShippingMethod = new MutableLiveData<Boolean>();
    public final MutableLiveData<String> selectedShippingMethod = new MutableLiveData<String>();
    public final MutableLiveData<Boolean> addressValidated = new MutableLiveData<Boolean>(false);
    /**
     * Stays false until updateOrderState finds both a usable payment and an address with a name.
     */
    public final MutableLiveData<Boolean> placeOrderEnabled = new MutableLiveData<Boolean>(false);
    public final MutableLiveData<String> billingAddressText = new MutableLiveData<String>(null);
    public final MutableLiveData<List<CheckoutLineItem>> orderLines = new MutableLiveData<List<CheckoutLineItem>>();
    public final MutableLiveData<CheckoutState> orderAddresses = new MutableLiveData<CheckoutState>(null);
    public final MutableLiveData<PaymentMethodItem> paymentMethodItem = new MutableLiveData<PaymentMethodItem>(null);
    public final MutableLiveData<Boolean> hasAppliedGiftCards = new MutableLiveData<Boolean>(false);
    public final MutableLiveData<Boolean> rewardsApplicable = new MutableLiveData<Boolean>(false);
    public final MutableLiveData<List<GiftCard>> giftCardPayments = new MutableLiveData<List<GiftCard>>();
    public final MutableLiveData<DeliveryOptions> shippingInfo = new MutableLiveData<DeliveryOptions>(null);
    public final MutableLiveData<CheckoutState> billingAddresses = new MutableLiveData<CheckoutState>(null);
    public final MutableLiveData<Boolean> paymentReviewRequired = new MutableLiveData<Boolean>(false);
    public final MutableLiveData<List<AddressSuggestion>> addressSuggestions = new MutableLiveData<List<AddressSuggestion>>();
    public final MutableLiveData<Boolean> hasGiftCardBalance = new MutableLiveData<Boolean>();
    public final MutableLiveData<AddressResult> selectedAddress = new MutableLiveData<AddressResult>();
    public final MutableLiveData<List<AddressResult>> addressSearchResults = new MutableLiveData<List<AddressResult>>();
    public final MutableLiveData<Boolean> sessionExpired = new MutableLiveData<Boolean>();
    public final MutableLiveData<Boolean> hasUnavailableItems = new MutableLiveData<Boolean>(false);
    public final MutableLiveData<List<AppliedOffer3>> unavailableItems = new MutableLiveData<List<AppliedOffer3>>();
    public final MutableLiveData<List<DeliveryGroup>> deliveryGroups = new MutableLiveData<List<DeliveryGroup>>();
    public final MutableLiveData<Boolean> billingSameAsShipping = new MutableLiveData<Boolean>();
    public final MutableLiveData<Boolean> hasPayPalPayment = new MutableLiveData<Boolean>(false);
    /**
     * Posted View.VISIBLE by updateOrderState. The request methods show and hide their progress
     * through the separate getVisibility() holder instead.
     */
    public final MutableLiveData<Integer> progressVisibility = new MutableLiveData<Integer>(View.GONE);
    /**
     * Null until the first address update response. After that it is true when that response
     * carried a blocking alert and false otherwise.
     */
    public final MutableLiveData<Boolean> cardSaveError = new MutableLiveData<Boolean>(null);
    /**
     * Field names posted by handleError when an error names invalid fields.
     */
    public final MutableLiveData<List<String>> errorMessages = new MutableLiveData<List<String>>(null);
    /**
     * True when updateOrderState removed a gift-card coverage notice from the order's alerts.
     */
    public final MutableLiveData<Boolean> coveredByGiftCards = new MutableLiveData<Boolean>(false);

    /**
     * Working alert list shared by several methods. updateOrderState clears and rebuilds it for
     * each new order, and the offers callback and handleError append to it. The same list instance
     * is posted to getAlerts(), so later changes to it are visible to anything still holding the
     * posted value.
     */
    public final List<CheckoutError> checkoutErrors = new ArrayList<>();

    public final MutableLiveData<Boolean> getPlaceOrderEnabledLiveData() {
        return this.placeOrderEnabled;
    }

    public final MutableLiveData<String> getOrderSummaryTotalLiveData() {
        return this.orderSummaryTotal;
    }

    public final MutableLiveData<CardInfo> getCardInfoLiveData() {
        return this.cardInfo;
    }

    /**
     * Returns billingAddresses, which updateOrderState fills with the same getTaxes() value it
     * posts to orderAddresses.
     */
    public final MutableLiveData<CheckoutState> getOrderAddressesLiveData() {
        return this.billingAddresses;
    }

    /**
     * Returns orderAddresses, the holder matched with getOrderAddressesLiveData and filled from
     * the same getTaxes() value.
     */
    public final MutableLiveData<CheckoutState> getCheckoutStateLiveData() {
        return this.orderAddresses;
    }

    /**
     * Exposes shippingHeader, the delivery header text.
     */
    public final MutableLiveData<String> getOrderShippingLiveData() {
        return this.shippingHeader;
    }

    public final MutableLiveData<String> getBillingAddressTextLiveData() {
        return this.billingAddressText;
    }

    public final MutableLiveData<Boolean> getAddressValidLiveData() {
        return this.addressValid;
    }

    public final MutableLiveData<DeliveryOptions> getShippingInfoLiveData() {
        return this.shippingInfo;
    }

    public final MutableLiveData<List<CheckoutLineItem>> getOrderLinesLiveData() {
        return this.orderLines;
    }

    public final MutableLiveData<List<GiftCard>> getGiftCardPaymentsLiveData() {
        return this.giftCardPayments;
    }

    /**
     * Holds the gift cards from getPackages(), while getGiftCardPaymentsLiveData holds the cards
     * listed in the cancellation info.
     */
    public final MutableLiveData<List<GiftCard>> getAppliedGiftCardListLiveData() {
        return this.appliedGiftCards;
    }

    public final MutableLiveData<String> getPriceTextLiveData() {
        return this.priceText;
    }

    public final MutableLiveData<String> getOrderTaxesLiveData() {
        return this.orderTaxes;
    }

    public final MutableLiveData<Boolean> getHasGiftCardsLiveData() {
        return this.hasGiftCards;
    }

    public final MutableLiveData<Boolean> getHasPromotionsLiveData() {
        return this.hasPromotions;
    }

    public final MutableLiveData<String> getOrderDiscountAmountLiveData() {
        return this.orderDiscountAmount;
    }

    public final MutableLiveData<String> getOrderDiscountsLiveData() {
        return this.orderDiscounts;
    }

    public final MutableLiveData<Boolean> getCanCheckoutLiveData() {
        return this.canCheckout;
    }

    public final MutableLiveData<Boolean> getRewardsApplicableLiveData() {
        return this.rewardsApplicable;
    }

    public final MutableLiveData<List<AppliedOffer2>> getOrderItemsLiveData() {
        return this.orderItems;
    }

    public final MutableLiveData<String> getShippingCostLiveData() {
        return this.shippingCost;
    }

    public final MutableLiveData<String> getShippingDeliveryDateLiveData() {
        return this.shippingDeliveryDate;
    }

    public final MutableLiveData<String> getSelectedShippingMethodLiveData() {
        return this.selectedShippingMethod;
    }

    public final MutableLiveData<Boolean> getHasShippingMethodLiveData() {
        return this.hasShippingMethod;
    }

    public final MutableLiveData<Boolean> getShippingEditableLiveData() {
        return this.shippingEditable;
    }

    public final MutableLiveData<Boolean> getShippingSameAsBillingLiveData() {
        return this.shippingSameAsBilling;
    }

    /**
     * Boolean flag, true when the order's cancellation info lists at least one gift card; the card
     * list itself is in getGiftCardPaymentsLiveData.
     */
    public final MutableLiveData<Boolean> getAppliedGiftCardsLiveData() {
        return this.hasAppliedGiftCards;
    }

    public final MutableLiveData<String> getShippingAddressTextLiveData() {
        return this.shippingAddressText;
    }

    public final MutableLiveData<PaymentMethodItem> getPaymentMethodLiveData() {
        return this.paymentMethodItem;
    }

    public final MutableLiveData<Boolean> getPaymentValidLiveData() {
        return this.paymentValid;
    }

    public final MutableLiveData<Boolean> getHasGiftCardBalanceLiveData() {
        return this.hasGiftCardBalance;
    }

    public final MutableLiveData<Boolean> getPaymentReviewRequiredLiveData() {
        return this.paymentReviewRequired;
    }

    public final MutableLiveData<List<AddressSuggestion>> getAddressSuggestionsLiveData() {
        return this.addressSuggestions;
    }

    public final MutableLiveData<List<AddressResult>> getAddressSearchResultsLiveData() {
        return this.addressSearchResults;
    }

    public final MutableLiveData<AddressResult> getSelectedAddressLiveData() {
        return this.selectedAddress;
    }

    public final MutableLiveData<Boolean> getAddressValidatedLiveData() {
        return this.addressValidated;
    }

    public final MutableLiveData<Boolean> getSessionExpiredLiveData() {
        return this.sessionExpired;
    }

    /**
     * True whenever the order has payment details, even if their text is empty.
     */
    public final MutableLiveData<Boolean> isPayPalPaymentLiveData() {
        return this.hasPayPalPayment;
    }

    public final MutableLiveData<List<DeliveryGroup>> getDeliveryGroupsLiveData() {
        return this.deliveryGroups;
    }

    public final MutableLiveData<List<AppliedOffer3>> getUnavailableItemsLiveData() {
        return this.unavailableItems;
    }

    public final MutableLiveData<Boolean> hasUnavailableItemsLiveData() {
        return this.hasUnavailableItems;
    }

    public final MutableLiveData<Boolean> getBillingSameAsShippingLiveData() {
        return this.billingSameAsShipping;
    }

    public final MutableLiveData<Integer> getProgressVisibilityLiveData() {
        return this.progressVisibility;
    }

    public final MutableLiveData<Boolean> getSaveCardErrorLiveData() {
        return this.cardSaveError;
    }

    public final MutableLiveData<List<String>> getErrorMessagesLiveData() {
        return this.errorMessages;
    }

    public final MutableLiveData<Boolean> getCoveredByGiftCardsLiveData() {
        return this.coveredByGiftCards;
    }

    /**
     * Null until updateOrderState has accepted an order.
     */
    public final SimpleCheckoutOrderDetail getCurrentOrder() {
        return this.currentOrder;
    }

    /**
     * Throws before storing anything if any dependency is null. The two text holders are built
     * here rather than at their declarations because their initial values come from the
     * stringResolver parameter.
     */
    public CheckoutViewModel2(CheckoutRepository checkoutRepository, GiftCardRepository2 giftCardRepository, StringResolver stringResolver) {
        Intrinsics.checkNotNullParameter(checkoutRepository, "checkoutRepository");
        Intrinsics.checkNotNullParameter(giftCardRepository, "giftCardRepository");
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        this.checkoutRepository = checkoutRepository;
        this.giftCardRepository = giftCardRepository;
        this.stringResolver = stringResolver;
        this.shippingHeader = new MutableLiveData<String>(stringResolver.resolve(StringResources.checkout_default_delivery_header));
        this.priceText = new MutableLiveData<String>(stringResolver.resolve(StringResources.default_price_not_calculated));
    }

    /**
     * Fills in the default for shippingMethod: when bit 2 of flags is set, the given value is
     * replaced with null. selectDefaultShippingMethod passes 2, so findShippingOption then returns
     * the first delivery method's id.
     */
    public static String findShippingOption$default(CheckoutViewModel2 viewModel, List deliveryMethods, String shippingMethod, int flags, Object obj) {
        return viewModel.findShippingOption(deliveryMethods, (flags & 2) != 0 ? null : shippingMethod);
    }

    /**
     * Forwards to handleError; the failure callbacks of updateAddress and addCreditCard call it.
     */
    public static final void forwardError(CheckoutViewModel2 viewModel, Throwable error) {
        viewModel.handleError(error);
    }

    public static final CheckoutRepository getCheckoutRepository(CheckoutViewModel2 viewModel) {
        return viewModel.checkoutRepository;
    }

    /**
     * Returns the shared checkoutErrors list itself, so the offers callback in updateOrderState
     * appends to the live list.
     */
    public static final List getCheckoutErrors(CheckoutViewModel2 viewModel) {
        return viewModel.checkoutErrors;
    }

    public static final StringResolver getStringResolver(CheckoutViewModel2 viewModel) {
        return viewModel.stringResolver;
    }

    /**
     * updateAddress uses this to decide whether an address response is shown as alerts or applied
     * as the new order.
     */
    public static final boolean checkBlockingAlert(CheckoutViewModel2 viewModel, List checkoutErrors) {
        return viewModel.hasBlockingAlert(checkoutErrors);
    }

    /**
     * Shows address errors through applyCheckoutErrors without applying the order.
     */
    public static final void forwardCheckoutErrors(CheckoutViewModel2 viewModel, List checkoutErrors) {
        viewModel.applyCheckoutErrors(checkoutErrors);
    }

    /**
     * Every success callback that receives an order calls this, so each response passes the
     * equality check at the top of updateOrderState.
     */
    public static final void applyCurrentOrder(CheckoutViewModel2 viewModel, SimpleCheckoutOrderDetail currentOrder) {
        viewModel.updateOrderState(currentOrder);
    }

    /**
     * When bit 8 of flags is set, shippingMethod is replaced with null before updateAddress runs;
     * the other arguments pass through unchanged.
     */
    public static void updateAddress$default(CheckoutViewModel2 viewModel, Address2 address, boolean save, boolean shouldValidate, String shippingMethod, int flags, Object obj) {
        viewModel.updateAddress(address, save, shouldValidate, (flags & 8) != 0 ? null : shippingMethod);
    }

    /**
     * Hides the progress indicator and posts the given errors through BaseViewModel.postAlert.
     * currentOrder and checkoutErrors stay as they were.
     */
    public final void applyCheckoutErrors(List<CheckoutError> checkoutErrors) {
        this.getVisibility().postValue(View.GONE);
        this.postAlert(checkoutErrors, this.stringResolver);
    }

    /**
     * Derives all order-dependent screen state from one order. It may also start requests: an
     * address update when the order lacks a payment address but a named saved one exists, a
     * delivery-method request when an address exists without a recipient, and the
     * offers-and-alerts lookup. Responses to the first two come back here, where an unchanged
     * order ends the chain. Values go out with postValue, so observers see them later on the main
     * thread and see only the last value posted before delivery.
     */
    public final void updateOrderState(SimpleCheckoutOrderDetail currentOrder) {
        // Intrinsics.areEqual uses equals. An order equal to the current one, such as a repeated
        // response, therefore changes nothing and starts no further requests.
        if (Intrinsics.areEqual(this.currentOrder, currentOrder)) {
            return;
        }
        // Posts the alerts collected from the order's items through postAlert, before any of the
        // filtering below.
        this.postAlert(OrderItems.collectOrderItems(currentOrder), this.stringResolver);
        MutableLiveData<Integer> progressVis = this.progressVisibility;
        progressVis.postValue(View.VISIBLE);
        this.orderLines.postValue(currentOrder.getState());
        // Stored before the address and delivery requests below, so their responses are compared
        // against this order.
        this.currentOrder = currentOrder;
        // Saved addresses from UserSession are read for every accepted order and are used only as
        // the fallback below.
        List<Address2> savedAddresses = UserSession.Companion.getSavedAddresses();

        // fall back to the first saved address when the order has none
        Address2 addressToApply = currentOrder.getPayment();
        // getOrNull yields null for an empty saved list, and a null saved list also leaves the
        // address null.
        if (addressToApply == null && savedAddresses != null) {
            addressToApply = CollectionsKt.getOrNull(savedAddresses, 0);
        }
        boolean hasUserAddress;
        // An address counts only when its name is non-null and non-empty. An address with an empty
        // name is still shown as shipping text below, but it marks the address as invalid.
        if (addressToApply != null) {
            CharSequence name = addressToApply.getName();
            hasUserAddress = name != null && name.length() != 0;
        } else {
            hasUserAddress = false;
        }

        // Only a saved fallback with a name is submitted, without saving or validating it; its id
        // is passed as the shippingMethod argument.
        if (currentOrder.getPayment() == null && addressToApply != null && hasUserAddress) {
            this.updateAddress(addressToApply, false, false, addressToApply.getId());
        }
        this.addressValid.postValue(hasUserAddress);
        boolean hasDeliveryMethod = currentOrder.getRecipient() != null;
        // True only when the order has both a named address and a recipient.
        this.shippingSameAsBilling.postValue(hasUserAddress && hasDeliveryMethod);
        this.shippingAddressText.postValue(addressToApply != null
                ? AddressFormatKt.formatForShippingCommitted(addressToApply, this.stringResolver)
                : null);
        // shippingInfo and both address holders take the order's values as they are, including
        // null.
        this.shippingInfo.postValue(currentOrder.getFulfillment());
        this.billingAddresses.postValue(currentOrder.getTaxes());
        // shipping details
        DeliveryMethod recipient = currentOrder.getRecipient();
        String recipientName = recipient != null ? recipient.getName() : null;
        this.selectedShippingMethod.postValue(recipientName);
        this.hasShippingMethod.postValue(recipientName != null);
        this.addressValidated.postValue(hasUserAddress);
        this.orderAddresses.postValue(currentOrder.getTaxes());
        // With a payment address but no recipient, a delivery method is requested at once.
        // findShippingOption keeps the method whose id equals getPhone() if it is listed,
        // otherwise it takes the first, and setDeliveryMethod ignores a null result. For example,
        // methods a and b with getPhone() returning z sends a.
        if (currentOrder.getPayment() != null && !hasDeliveryMethod) {
            DeliveryOptions cancellable = currentOrder.getFulfillment();
            this.setDeliveryMethod(this.findShippingOption(cancellable != null ? cancellable.getDeliveryMethods() : null, currentOrder.getPhone()));
        }
        // Shipping texts are cleared first, so an order without a recipient keeps none of the
        // previous order's values on screen.
        this.shippingHeader.postValue((String) null);
        this.shippingCost.postValue((String) null);
        this.shippingDeliveryDate.postValue((String) null);
        DeliveryMethod deliveryMethod = currentOrder.getRecipient();
        if (deliveryMethod != null) {
            this.shippingHeader.postValue(deliveryMethod.getName());
            String shippingText = null;
            // Boxed comparison: a cost equal to 0.0 shows the free-shipping string, and any other
            // value, including a null cost, shows getCostText().
            boolean isFreeShipping = Intrinsics.areEqual(deliveryMethod.getCost(), 0.0);
            if (isFreeShipping) {
                shippingText = this.stringResolver.resolve(StringResources.checkout_shipping_free);
            } else {
                shippingText = deliveryMethod.getCostText();
            }
            this.shippingCost.postValue(shippingText);
            this.shippingDeliveryDate.postValue(deliveryMethod.getDeliveryDate());
        }

        // Summary amounts are posted straight from the order's getters, with no formatting here.
        this.priceText.postValue(currentOrder.getOrderNumber2());
        this.orderSummaryTotal.postValue(currentOrder.getShipping());
        this.orderTaxes.postValue(currentOrder.getToken2());
        this.hasPromotions.postValue(currentOrder.hasPromotions());
        this.hasGiftCards.postValue(currentOrder.hasGiftCards());
        this.orderDiscounts.postValue(currentOrder.getDiscounts());
        this.orderDiscountAmount.postValue(currentOrder.getTotalAmount());
        this.appliedGiftCards.postValue(currentOrder.getPackages());

        // Shipping can be edited only while nothing in the order has shipped.
        this.shippingEditable.postValue(!currentOrder.isAnyShipped());
        // canCheckout comes from OfferResolver.isBelowThreshold over all shipment offers, applied
        // or not.
        this.canCheckout.postValue(OfferResolver.isBelowThreshold(currentOrder.getShipments2()));

        // Keeps only offers whose isApplied() is true, in their original order. A null list posts
        // an empty list, not null.
        List<AppliedOffer2> shipments = currentOrder.getShipments2();
        List<AppliedOffer2> appliedOffers;
        if (shipments != null) {
            appliedOffers = new ArrayList<>();
            for (AppliedOffer2 offer : shipments) {
                if (offer.isApplied()) {
                    appliedOffers.add(offer);
                }
            }
        } else {
            appliedOffers = CollectionsKt.emptyList();
        }
        this.orderItems.postValue(appliedOffers);
        // Both billing values are derived from the same getTaxes() addresses; see
        // isBillingSameAsShipping.
        this.billingAddressText.postValue(this.formatBillingAddress(currentOrder));
        this.billingSameAsShipping.postValue(this.isBillingSameAsShipping(currentOrder));
        // Alerts are emptied before checkoutErrors is rebuilt, so nothing from the previous order
        // lingers if the new list stays empty.
        this.getAlerts().postValue(CollectionsKt.emptyList());

        // Rebuilt from scratch for every accepted order: high-level alerts first, then those
        // scoped to CHECKOUT. Entries appended earlier by handleError or the offers callback are
        // discarded here.
        this.checkoutErrors.clear();
        this.checkoutErrors.addAll(AlertProcessor.getHighLevelAlerts(OrderItems.collectOrderItems(currentOrder), this.stringResolver));
        // collectOrderItems is called afresh for each of the two passes.
        this.checkoutErrors.addAll(AlertProcessor.filterByScope(OrderItems.collectOrderItems(currentOrder), this.stringResolver, AlertProcessor.AlertScope.CHECKOUT));
        // drops the gift card coverage notice and remembers whether it was there
        boolean hasGiftCardCoverage = CollectionsKt.removeAll(this.checkoutErrors, GiftCardCoverageFilter.INSTANCE);

        boolean saveCardAvailable;
        // Payment counts as present when the card info has any field set, when the payment details
        // have non-empty text, or when a gift-card coverage notice was removed above. With none of
        // the three, paymentValid and placeOrderEnabled are both false.
        if (!this.hasCardInfo(currentOrder.getCancellation() != null ? currentOrder.getCancellation().getCardInfo() : null) && !this.hasPaymentText(currentOrder.getCancellation() != null ? currentOrder.getCancellation().getPaymentDetails() : null) && !hasGiftCardCoverage) {
            saveCardAvailable = false;
        } else {
            saveCardAvailable = true;
        }

        // payments
        this.cardInfo.postValue(currentOrder.getCancellation() != null ? currentOrder.getCancellation().getCardInfo() : null);
        this.paymentValid.postValue(saveCardAvailable);
        this.coveredByGiftCards.postValue(hasGiftCardCoverage);

        boolean validPayment;
        // Placing the order needs both a payment from the check above and a named address.
        if (saveCardAvailable && hasUserAddress) {
            validPayment = true;
        } else {
            validPayment = false;
        }
        this.placeOrderEnabled.postValue(validPayment);

        Single offerObservable = OfferResolver.loadOffersAndAlerts(currentOrder, this.stringResolver);

        // Uses only the second list of the pair. Its errors are appended to the shared list and
        // the whole list is reposted as alerts; the offers in the first list are not used here.
        Consumer<Pair<? extends List<AppliedOffer>, ? extends List<CheckoutError>>> offerConsumer = new Consumer<Pair<? extends List<AppliedOffer>, ? extends List<CheckoutError>>>() {
            @Override
            public final void accept(Pair<? extends List<AppliedOffer>, ? extends List<CheckoutError>> offersAndAlerts) {
                getCheckoutErrors(CheckoutViewModel2.this).addAll(offersAndAlerts.getSecond());
                CheckoutViewModel2.this.getAlerts().postValue(getCheckoutErrors(CheckoutViewModel2.this));
            }
        };

        // Failures of this lookup go to IgnoreBillingErrorConsumer and leave the alerts as they
        // are.
        this.addSubscription(this.subscribeWithErrorLogging(offerObservable, offerConsumer, IgnoreBillingErrorConsumer.INSTANCE));

        CheckoutError unavailableCheckoutError = null;
        // Finds the first error with either no-longer-available code; a null code matches neither.
        for (CheckoutError checkoutError : this.checkoutErrors) {
            if (CollectionsKt.contains(CollectionsKt.listOf(new String[]{"CHK-SUMMARY-NO-LONGER-AVAILABLE", "CHK-BAG-NO-LONGER-AVAILABLE"}), checkoutError.getCode())) {
                unavailableCheckoutError = checkoutError;
                break;
            }
        }

        boolean hasUnavailableCart;
        // Any such error sets hasUnavailableItems, even when it carries no updated item list. In
        // that case unavailableItems keeps its previous value.
        if (unavailableCheckoutError != null) {
            UpdatedItems updates = unavailableCheckoutError.getUpdates();
            if (updates != null) {
                List<AppliedOffer3> updatedItems = updates.getUpdatedItems();
                if (updatedItems != null) {
                    this.unavailableItems.postValue(updatedItems);
                }
            }
            hasUnavailableCart = true;
        } else {
            hasUnavailableCart = false;
        }

        this.hasUnavailableItems.postValue(hasUnavailableCart);

        // Removes both no-longer-available notices and the bag-merge notice after their items were
        // read, so they are not part of the alerts posted below.
        CollectionsKt.removeAll(this.checkoutErrors, UnavailableNoticeFilter.INSTANCE);

        boolean hasExpiredSession = false;
        // Exact, case-sensitive match, because ignoreCase is false; a null code never matches this
        // constant.
        for (CheckoutError checkoutError : this.checkoutErrors) {
            if (StringsKt.equals(checkoutError.getCode(), "CHK-BAG-SESSION-EXPIRED", false)) {
                hasExpiredSession = true;
                break;
            }
        }

        // An expired session posts sessionExpired instead of the alert list; otherwise the
        // remaining checkoutErrors are posted as the alerts.
        if (hasExpiredSession) {
            this.sessionExpired.postValue(true);
        } else {
            this.getAlerts().postValue(this.checkoutErrors);
        }

        DeliveryOptions deliveryOptions = currentOrder.getFulfillment();
        // Shipping errors from the fulfillment options become delivery groups; a null fulfillment
        // passes null to resolveShippingAlerts.
        this.deliveryGroups.postValue(AlertProcessor.resolveShippingAlerts(deliveryOptions != null ? deliveryOptions.getShippingErrors() : null, this.stringResolver));

        CancellationInfo cancellation = currentOrder.getCancellation();
        List<GiftCard> giftCards;
        // A missing cancellation info or gift card list posts an empty list.
        if (cancellation == null || (giftCards = cancellation.getGiftCards()) == null) {
            giftCards = CollectionsKt.emptyList();
        }
        this.giftCardPayments.postValue(giftCards);

        CancellationInfo giftCardCancellation = currentOrder.getCancellation();
        List<GiftCard> appliedCards;
        int appliedCardCount;
        if (giftCardCancellation != null && (appliedCards = giftCardCancellation.getGiftCards()) != null) {
            appliedCardCount = appliedCards.size();
        } else {
            appliedCardCount = 0;
        }
        // One or more listed gift cards gives true; zero cards or a missing list gives false.
        this.hasAppliedGiftCards.postValue(appliedCardCount > 0);

        CancellationInfo payPalCancellation = currentOrder.getCancellation();
        // Based on the details object only. Details with empty text therefore still set this flag,
        // while the card branch below builds the payment item.
        this.hasPayPalPayment.postValue((payPalCancellation != null ? payPalCancellation.getPaymentDetails() : null) != null);

        CancellationInfo detailsCancellation = currentOrder.getCancellation();
        PaymentDetails paymentDetails;
        CharSequence promoText;
        if (detailsCancellation != null && (paymentDetails = detailsCancellation.getPaymentDetails()) != null) {
            promoText = paymentDetails.getText();
        } else {
            promoText = null;
        }

        PaymentMethodItem paymentMethod;
        // Non-empty payment-details text selects the PayPal item with its icon, title and that
        // text. Otherwise a card item is built from the card info, with nulls where fields are
        // missing.
        if (promoText != null && promoText.length() != 0) {
            int payPalIcon = AttrResourceIds.icon_paypal_committed;
            String payPalTitle = this.stringResolver.resolve(StringResources.paypal_text);
            CancellationInfo payPalInfo = currentOrder.getCancellation();
            PaymentDetails payPalDetails;
            String payPalText;
            if (payPalInfo != null && (payPalDetails = payPalInfo.getPaymentDetails()) != null) {
                payPalText = payPalDetails.getText();
            } else {
                payPalText = null;
            }
            paymentMethod = new PaymentMethodItem(payPalIcon, payPalTitle, payPalText, (CardBrand) null);
        } else {
            CancellationInfo brandInfo = currentOrder.getCancellation();
            CardInfo brandCard;
            CardBrand brand;
            if (brandInfo != null && (brandCard = brandInfo.getCardInfo()) != null) {
                brand = brandCard.getBrand();
            } else {
                brand = null;
            }
            // A null brand, including the case where no card info exists, gives the generic icon.
            int iconRes = this.getCardIconRes(brand);

            CancellationInfo digitsInfo = currentOrder.getCancellation();
            CardInfo digitsCard;
            String lastFourDigits;
            if (digitsInfo != null && (digitsCard = digitsInfo.getCardInfo()) != null) {
                lastFourDigits = digitsCard.getLastFourDigits();
            } else {
                lastFourDigits = null;
            }
            // The last four digits fill the card_number_ending_in string, and null is passed when
            // they are unknown.
            String resStr1 = this.stringResolver.resolve(StringResources.card_number_ending_in, new Object[]{lastFourDigits});

            Object[] expirationArgs = new Object[2];
            CancellationInfo monthInfo = currentOrder.getCancellation();
            CardInfo monthCard;
            String expirationMonth;
            if (monthInfo != null && (monthCard = monthInfo.getCardInfo()) != null) {
                expirationMonth = monthCard.getExpirationMonth();
            } else {
                expirationMonth = null;
            }
            expirationArgs[0] = expirationMonth;
            CancellationInfo yearInfo = currentOrder.getCancellation();
            CardInfo yearCard;
            String expirationYear;
            String shortYear;
            // Keeps the last two characters of the year, so a four-digit year becomes two digits;
            // a value of one character is kept whole.
            if (yearInfo != null && (yearCard = yearInfo.getCardInfo()) != null && (expirationYear = yearCard.getExpirationYear()) != null) {
                shortYear = StringsKt.takeLast(expirationYear, 2);
            } else {
                shortYear = null;
            }
            expirationArgs[1] = shortYear;
            String resStr2 = this.stringResolver.resolve(StringResources.card_number_expiration, expirationArgs);

            CancellationInfo itemInfo = currentOrder.getCancellation();
            CardInfo itemCard;
            CardBrand itemBrand;
            if (itemInfo != null && (itemCard = itemInfo.getCardInfo()) != null) {
                itemBrand = itemCard.getBrand();
            } else {
                itemBrand = null;
            }
            // The card item also carries the brand, which is null when there is no card info.
            paymentMethod = new PaymentMethodItem(iconRes, resStr1, resStr2, itemBrand);
        }
        this.paymentMethodItem.postValue(paymentMethod);

        boolean rewardsEnabled = false;
        CheckoutState addresses = currentOrder.getTaxes();
        // Rewards apply only when the billing address, payment address and recipient all exist and
        // the order summary's detail has rewards enabled.
        if ((addresses != null ? addresses.getBillingAddress() : null) != null && currentOrder.getPayment() != null && currentOrder.getRecipient() != null) {
            OrderContainer orderContainer = currentOrder.getCurrentOrder().getSummary();
            if (orderContainer != null) {
                OrderDetail orderDetail = orderContainer.getDetail();
                if (orderDetail != null && orderDetail.isRewardsEnabled()) {
                    rewardsEnabled = true;
                }
            }
        }
        this.rewardsApplicable.postValue(rewardsEnabled);
    }

    /**
     * True only for non-null details with non-empty text.
     */
    public final boolean hasPaymentText(PaymentDetails paymentDetails) {
        CharSequence text;
        if (paymentDetails != null) {
            text = paymentDetails.getText();
        } else {
            text = null;
        }
        return !(text == null || text.length() == 0);
    }

    /**
     * A card object counts only if at least one of brand, last four digits, expiration year or
     * expiration month is non-null; an all-null object counts as no card.
     */
    public final boolean hasCardInfo(CardInfo cardInfo) {
        return cardInfo != null && (cardInfo.getBrand() != null || cardInfo.getLastFourDigits() != null || cardInfo.getExpirationYear() != null || cardInfo.getExpirationMonth() != null);
    }

    /**
     * Maps a brand to its icon resource. Null and unlisted brands get the generic icon, and
     * ANGEL_CARD and VSC_CARD share the angel icon.
     */
    public final int getCardIconRes(CardBrand brand) {
        int iconRes;
        if (brand == null) {
            iconRes = AttrResourceIds.icon_card_generic;
        } else {
            switch (brand) {
                case VISA:
                    iconRes = AttrResourceIds.icon_card_visa;
                    break;
                case MASTER_CARD:
                    iconRes = AttrResourceIds.icon_card_mastercard;
                    break;
                case DISCOVER:
                    iconRes = AttrResourceIds.icon_card_discover;
                    break;
                case CHINA_UNION_PAY:
                    iconRes = AttrResourceIds.icon_card_union_pay;
                    break;
                case AMEX:
                    iconRes = AttrResourceIds.icon_card_amex;
                    break;
                case JCB:
                    iconRes = AttrResourceIds.icon_card_jcb;
                    break;
                case ANGEL_CARD:
                    iconRes = AttrResourceIds.icon_card_angel;
                    break;
                case VSC_CARD:
                    iconRes = AttrResourceIds.icon_card_angel;
                    break;
                default:
                    iconRes = AttrResourceIds.icon_card_generic;
                    break;
            }
        }
        return iconRes;
    }

    /**
     * Returns shippingMethod when some delivery method has that id, otherwise the first method's
     * id, otherwise null. Example with methods a and b: asking for b gives b, asking for z gives
     * a, and null gives a. An empty or null list gives null whatever is asked.
     */
    public final String findShippingOption(List<DeliveryMethod> deliveryMethods, String shippingMethod) {
        if (shippingMethod != null && deliveryMethods != null) {
            boolean found = false;
            for (DeliveryMethod deliveryMethod : deliveryMethods) {
                if (Intrinsics.areEqual(deliveryMethod.getId(), shippingMethod)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                return shippingMethod;
            }
        }

        // Reached when nothing matched or no method was asked for; getOrNull returns null for an
        // empty list.
        if (deliveryMethods != null) {
            DeliveryMethod firstMethod = CollectionsKt.getOrNull(deliveryMethods, 0);
            if (firstMethod != null) {
                return firstMethod.getId();
            }
        }

        return null;
    }

    /**
     * Requests the first delivery method of the current order. With no order, no options or no
     * methods, setDeliveryMethod receives null and does nothing.
     */
    public final void selectDefaultShippingMethod() {
        SimpleCheckoutOrderDetail order = this.currentOrder;
        DeliveryOptions deliveryOptions;
        List<DeliveryMethod> deliveryMethods;
        if (order != null && (deliveryOptions = order.getFulfillment()) != null) {
            deliveryMethods = deliveryOptions.getDeliveryMethods();
        } else {
            deliveryMethods = null;
        }
        this.setDeliveryMethod(findShippingOption$default(this, deliveryMethods, null, 2, null));
    }

    /**
     * True when AlertProcessor finds, in the list, an alert to show as a dialog.
     */
    public final boolean hasBlockingAlert(List<CheckoutError> checkoutErrors) {
        return AlertProcessor.getDialogAlert(checkoutErrors, this.stringResolver) != null;
    }

    /**
     * An error that names form fields becomes a please-fix alert, and the field names are posted
     * to errorMessages. Any other error, including one with an empty field list, goes to
     * postError. Each field error appends a new alert, and only the next accepted order clears
     * them.
     */
    public final void handleError(Throwable error) {
        Collection<String> fieldErrors = HighLevelAlertUtils.getFieldNamesFromAlertError(error);
        if (fieldErrors == null || fieldErrors.isEmpty()) {
            this.postError(error, this.stringResolver);
        } else {
            // The alert is built from the resolved please-fix message alone.
            this.checkoutErrors.add(new CheckoutError(this.stringResolver.resolve(StringResources.please_fix_indicated_errors), null, null, 6, null));
            this.getAlerts().postValue(this.checkoutErrors);
            ((MutableLiveData) this.errorMessages).postValue(fieldErrors);
        }
    }

    /**
     * Posts, as the alerts, the list HighLevelAlertUtils returns for the message and the show
     * flag. The name validators call this on every check, passing whether the special-characters
     * message applies.
     */
    public final void toggleAlert(String message, boolean show) {
        List<CheckoutError> alerts = HighLevelAlertUtils.addRemoveHighLevelAlerts(this.checkoutErrors, message, show);
        this.getAlerts().postValue(alerts);
    }

    /**
     * Gets a token through withRecaptchaToken, then sends the address, the save and validate flags
     * and the shipping method. A response whose address errors include a blocking alert is shown
     * as alerts, and its order is not applied; any other response is applied through
     * updateOrderState. Either way, cardSaveError reports whether the blocking alert was found.
     */
    public final void updateAddress(final Address2 address, final boolean save, final boolean shouldValidate, final String shippingMethod) {
        Intrinsics.checkNotNullParameter(address, "address");
        // Function1 wrapper handed to withRecaptchaToken; invoke casts its argument to String and
        // runs submit.
        final class UpdateAddressAction extends Lambda implements Function1 {
            public final void submit(String token) {
                // Progress is shown once the token arrives, and doFinally hides it when the
                // request ends either way.
                CheckoutViewModel2.this.getVisibility().postValue(View.VISIBLE);
                CheckoutViewModel2 viewModel = CheckoutViewModel2.this;
                // sends a copy with its ninth field cleared
                Single updateRequest = getCheckoutRepository(viewModel)
                        .updateShippingAddress(Address2.copy$default(address, null, null, null, null, null, null, null, null, null, null, null, 1791, null), save, shouldValidate,
                                shippingMethod, token).compose(CheckoutViewModel2.this.getSchedulerTransformer()).doFinally(new Action() {
                            @Override
                            public final void run() {
                                CheckoutViewModel2.this.getVisibility().postValue(View.GONE);
                            }
                        });
                Intrinsics.checkNotNullExpressionValue(updateRequest, "checkoutRepository.updat\u2026NE)\n                    }");
                viewModel.addSubscription(viewModel.subscribeWithErrorLogging(updateRequest, new Consumer<SimpleCheckoutOrderDetail>() {
                    @Override
                    public final void accept(SimpleCheckoutOrderDetail orderDetail) {
                        // Address errors come from the returned order's getTaxes(). A missing
                        // container or list gives an empty list, which has no blocking alert.
                        List addressErrors = new ArrayList<>();
                        CheckoutState addresses = orderDetail.getTaxes();
                        if (addresses != null) {
                            List<CheckoutError> errors = addresses.getErrors();
                            if (errors != null) {
                                addressErrors.addAll(errors);
                            }
                        }
                        boolean hasAlert = checkBlockingAlert(CheckoutViewModel2.this, addressErrors);
                        if (hasAlert) {
                            // Blocking errors hide the progress and post the alerts, leaving
                            // currentOrder unchanged.
                            forwardCheckoutErrors(CheckoutViewModel2.this, addressErrors);
                        } else {
                            CheckoutViewModel2.this.getVisibility().postValue(View.GONE);
                            Intrinsics.checkNotNullExpressionValue(orderDetail, "currentOrder");
                            applyCurrentOrder(CheckoutViewModel2.this, orderDetail);
                        }
                        // Posted after either branch, so this flag reflects the blocking check of
                        // the latest response.
                        CheckoutViewModel2.this.getSaveCardErrorLiveData().postValue(hasAlert);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        // Failures go through handleError, so field names in the error become
                        // field messages.
                        CheckoutViewModel2.this.getVisibility().postValue(View.GONE);
                        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                        forwardError(CheckoutViewModel2.this, throwable);
                    }
                }));
            }

            @Override
            public Object invoke(Object token) {
                submit((String) token);
                return Unit.INSTANCE;
            }

            public UpdateAddressAction() {
                super(1);
            }
        }
        this.withRecaptchaToken(new UpdateAddressAction());
    }

    /**
     * Does nothing when the card number or expiration is null. Otherwise, with a token from
     * withRecaptchaToken, it sends the stripped number, month and year, then fetches the current
     * order if the response has no error. paymentValid is set true or false by the outcome before
     * the order or error is handled.
     */
    public final void addCreditCard(final CharSequence cardNumber, final CharSequence expirationDate, final boolean saveCard) {
        if (cardNumber != null && expirationDate != null) {
            final class AddCardAction extends Lambda implements Function1 {
                public final void submit(String token) {
                    // expiration is entered as MMYY
                    CharSequence expirationDigits = CardInputUtils.stripFormatting(expirationDate);
                    // The month is the first two characters and the year the last two of the
                    // stripped text. With fewer than four characters they overlap: 123 gives month
                    // 12 and year 23.
                    CharSequence month = StringsKt.take(expirationDigits, 2);
                    CharSequence year = StringsKt.takeLast(expirationDigits, 2);
                    CheckoutViewModel2.this.getVisibility().postValue(View.VISIBLE);
                    CheckoutViewModel2 viewModel = CheckoutViewModel2.this;
                    CheckoutRepository repository = getCheckoutRepository(viewModel);
                    String number = CardInputUtils.stripFormatting(cardNumber).toString();
                    String monthText = CardInputUtils.normalize(month.toString());
                    String yearText = CardInputUtils.normalize(year.toString());
                    // The two-digit year is sent with a 20 prefix, so the server gets a four-digit
                    // year; a null normalized year is sent as null.
                    Single addCardRequest = repository.addCreditCard(number, monthText, yearText != null ? "20" + yearText : null, saveCard, token).flatMap(new Function<AddCreditCardResponse, SingleSource<? extends SimpleCheckoutOrderDetail>>() {
                        @Override
                        public final SingleSource<? extends SimpleCheckoutOrderDetail> apply(AddCreditCardResponse addCreditCardResponse) {
                            Intrinsics.checkNotNullParameter(addCreditCardResponse, "addCreditCardResponse");
                            Single<SimpleCheckoutOrderDetail> result;
                            // A response error becomes a failed Single with a plain Exception,
                            // which reaches the error consumer below. A clean response is followed
                            // by a fresh getCurrentOrder() fetch, and that order is what gets
                            // applied.
                            if (addCreditCardResponse.getError() == null) {
                                result = getCheckoutRepository(CheckoutViewModel2.this).getCurrentOrder();
                            } else {
                                result = Single.error(new Exception());
                                Intrinsics.checkNotNullExpressionValue(result, "Single.error(Exception())");
                            }
                            return result;
                        }
                    }).doFinally(new Action() {
                        @Override
                        public final void run() {
                            CheckoutViewModel2.this.getVisibility().postValue(View.GONE);
                        }
                    }).compose(CheckoutViewModel2.this.getSchedulerTransformer());
                    Intrinsics.checkNotNullExpressionValue(addCardRequest, "checkoutRepository.addCa\u2026applyIoThreadScheduler())");
                    viewModel.addSubscription(viewModel.subscribeWithErrorLogging(addCardRequest, new Consumer<SimpleCheckoutOrderDetail>() {
                        @Override
                        public final void accept(SimpleCheckoutOrderDetail orderDetail) {
                            // updateOrderState posts its own paymentValid right after this. The
                            // true value therefore stands only when the returned order equals the
                            // current one and is skipped.
                            CheckoutViewModel2.this.getPaymentValidLiveData().postValue(Boolean.TRUE);
                            Intrinsics.checkNotNullExpressionValue(orderDetail, "currentOrder");
                            applyCurrentOrder(CheckoutViewModel2.this, orderDetail);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            CheckoutViewModel2.this.getPaymentValidLiveData().postValue(Boolean.FALSE);
                            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                            forwardError(CheckoutViewModel2.this, throwable);
                        }
                    }));
                }

                @Override
                public Object invoke(Object token) {
                    submit((String) token);
                    return Unit.INSTANCE;
                }

                public AddCardAction() {
                    super(1);
                }
            }
            this.withRecaptchaToken(new AddCardAction());
        }
    }

    /**
     * A null method id is ignored. Success hides the progress and applies the returned order;
     * failure hides it and goes to postError, so field names are not extracted as handleError
     * would.
     */
    public final void setDeliveryMethod(String shippingMethod) {
        if (shippingMethod != null) {
            this.getVisibility().postValue(View.VISIBLE);
            Single deliveryRequest = this.checkoutRepository.setDeliveryMethod(shippingMethod).compose(this.getSchedulerTransformer());
            Intrinsics.checkNotNullExpressionValue(deliveryRequest, "checkoutRepository.setDe\u2026applyIoThreadScheduler())");

            Consumer<SimpleCheckoutOrderDetail> orderConsumer = new Consumer<SimpleCheckoutOrderDetail>() {
                @Override
                public final void accept(SimpleCheckoutOrderDetail orderDetail) {
                    CheckoutViewModel2.this.getVisibility().postValue(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(orderDetail, "currentOrder");
                    applyCurrentOrder(CheckoutViewModel2.this, orderDetail);
                }
            };

            Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                    CheckoutViewModel2.this.getVisibility().postValue(View.GONE);
                    CheckoutViewModel2.this.postError(throwable, getStringResolver(CheckoutViewModel2.this));
                }
            };

            this.addSubscription(this.subscribeWithErrorLogging(deliveryRequest, orderConsumer, errorConsumer));
        }
    }

    /**
     * Fetches the current order, applies it and reports it to AnalyticsTracker. On failure the
     * error is wrapped in a new Throwable before postError, while analytics gets the original
     * error and the possibly null current order.
     */
    public final void loadCheckout() {
        this.getVisibility().postValue(View.VISIBLE);
        Single orderRequest = this.checkoutRepository.getCurrentOrder().compose(this.getSchedulerTransformer());
        Intrinsics.checkNotNullExpressionValue(orderRequest, "checkoutRepository.getCu\u2026applyIoThreadScheduler())");

        Consumer<SimpleCheckoutOrderDetail> orderConsumer = new Consumer<SimpleCheckoutOrderDetail>() {
            @Override
            public final void accept(SimpleCheckoutOrderDetail orderDetail) {
                CheckoutViewModel2.this.getVisibility().postValue(View.GONE);
                Intrinsics.checkNotNullExpressionValue(orderDetail, "currentOrder");
                applyCurrentOrder(CheckoutViewModel2.this, orderDetail);
                AnalyticsTracker.instance.trackOrderLoaded(orderDetail);
            }
        };

        Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                CheckoutViewModel2.this.getVisibility().postValue(View.GONE);
                CheckoutViewModel2.this.postError(new Throwable(throwable), getStringResolver(CheckoutViewModel2.this));
                AnalyticsTracker.instance.trackError(CheckoutViewModel2.this.getCurrentOrder(), throwable);
            }
        };

        this.addSubscription(this.subscribeWithErrorLogging(orderRequest, orderConsumer, errorConsumer));
    }

    /**
     * Looks up address matches for the query only when FragmentNavigator.create() returns a
     * searcher and the search returns a Single; otherwise nothing happens. No progress indicator
     * is shown, and failures are only logged.
     */
    public final void searchAddresses(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        AddressSearcher searcher = FragmentNavigator.create();
        if (searcher != null) {
            Single lookupResult = searcher.search(query);
            if (lookupResult != null) {
                Single scheduledLookup = lookupResult.compose(this.getSchedulerTransformer());
                Intrinsics.checkNotNullExpressionValue(scheduledLookup, "lookupResult.compose(applyIoThreadScheduler())");

                Consumer<List<AddressResult>> resultConsumer = new Consumer<List<AddressResult>>() {
                    @Override
                    public final void accept(List<AddressResult> addressResults) {
                        MutableLiveData<List<AddressSuggestion>> suggestionsLiveData = CheckoutViewModel2.this.getAddressSuggestionsLiveData();
                        List<AddressSuggestion> suggestions;
                        if (addressResults != null) {
                            // Each result becomes a suggestion with its id, its address as the
                            // first line, and a second line formatted from city and state.
                            // String.valueOf turns a missing field into the text null, so a null
                            // city with state X passes null and X.
                            suggestions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addressResults, 10));
                            for (AddressResult address : addressResults) {
                                suggestions.add(new AddressSuggestion(address.getId(), String.valueOf(address.getAddress()),
                                        getStringResolver(CheckoutViewModel2.this)
                                                .resolve(StringResources.address_search_result_line_2, String.valueOf(address.getCity()),
                                                        String.valueOf(address.getState()))));
                            }
                        } else {
                            // Null results post null to both the suggestions and the raw results.
                            suggestions = null;
                        }

                        suggestionsLiveData.postValue(suggestions);
                        CheckoutViewModel2.this.getAddressSearchResultsLiveData().postValue(addressResults);
                    }
                };

                Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        // Errors are logged under the class's simple name with the tag
                        // filterAddress and are not shown to the user.
                        UserSession.Companion.logError(CheckoutViewModel2.this.getClass().getSimpleName(), "filterAddress", it);
                    }
                };

                this.addSubscription(this.subscribeWithErrorLogging(scheduledLookup, resultConsumer, errorConsumer));
            }
        }
    }

    /**
     * Fetches full details for a chosen search result and posts them to selectedAddress. The
     * searcher must exist, because Intrinsics.checkNotNull throws a NullPointerException when
     * fetchDetails could not be called. Failures go to IgnoreErrorConsumer, so only the progress
     * is hidden.
     */
    public final void selectAddress(AddressResult selectedAddress) {
        Intrinsics.checkNotNullParameter(selectedAddress, "selectedAddress");
        AddressSearcher searcher = FragmentNavigator.create();
        Single<AddressResult> searchDetails = searcher != null ? searcher.fetchDetails(selectedAddress) : null;
        this.getVisibility().postValue(View.VISIBLE);

        Intrinsics.checkNotNull(searchDetails);
        Single detailsRequest = searchDetails.doFinally(new Action() {
            @Override
            public final void run() {
                CheckoutViewModel2.this.getVisibility().postValue(View.GONE);
            }
        }).compose(this.getSchedulerTransformer());
        Intrinsics.checkNotNullExpressionValue(detailsRequest, "searchDetails!!\n        \u2026applyIoThreadScheduler())");

        Consumer<AddressResult> addressConsumer = new Consumer<AddressResult>() {
            @Override
            public final void accept(AddressResult addressResult) {
                CheckoutViewModel2.this.getSelectedAddressLiveData().postValue(addressResult);
            }
        };

        this.addSubscription(this.subscribeWithErrorLogging(detailsRequest, addressConsumer, IgnoreErrorConsumer.INSTANCE));
    }

    /**
     * Loads the user's gift cards and posts whether any card remains after
     * filterZeroBalanceGiftCards. A failure posts false and then reports the error through
     * postError.
     */
    public final void loadGiftCardBalance() {
        this.getVisibility().postValue(View.VISIBLE);
        Single giftCardRequest = this.giftCardRepository.getGiftCards()
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        CheckoutViewModel2.this.getVisibility().postValue(View.GONE);
                    }
                }).compose(this.getSchedulerTransformer());
        Intrinsics.checkNotNullExpressionValue(giftCardRequest, "giftCardRepository.getGi\u2026applyIoThreadScheduler())");

        Consumer<List<GiftCard>> giftCardConsumer = new Consumer<List<GiftCard>>() {
            @Override
            public final void accept(List<GiftCard> giftCards) {
                MutableLiveData<Boolean> balanceLiveData = CheckoutViewModel2.this.getHasGiftCardBalanceLiveData();
                Intrinsics.checkNotNullExpressionValue(giftCards, "giftCardList");
                balanceLiveData.postValue(!GiftCardUtilsKt.filterZeroBalanceGiftCards(giftCards).isEmpty());
            }
        };

        Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                CheckoutViewModel2.this.getHasGiftCardBalanceLiveData().postValue(Boolean.FALSE);
                CheckoutViewModel2.this.postError(throwable, getStringResolver(CheckoutViewModel2.this));
            }
        };

        this.addSubscription(this.subscribeWithErrorLogging(giftCardRequest, giftCardConsumer, errorConsumer));
    }

    /**
     * Places the order and applies the returned order. When that order carries a summary, its
     * isActive flag is posted as paymentReviewRequired, even if updateOrderState skipped the order
     * as unchanged.
     */
    public final void placeOrder() {
        this.getVisibility().postValue(View.VISIBLE);
        Single placeOrderRequest = this.checkoutRepository.placeOrder().compose(this.getSchedulerTransformer());
        Intrinsics.checkNotNullExpressionValue(placeOrderRequest, "checkoutRepository.place\u2026applyIoThreadScheduler())");

        Consumer<SimpleCheckoutOrderDetail> orderConsumer = new Consumer<SimpleCheckoutOrderDetail>() {
            @Override
            public final void accept(SimpleCheckoutOrderDetail currentOrder) {
                CheckoutViewModel2.this.getVisibility().postValue(View.GONE);
                Intrinsics.checkNotNullExpressionValue(currentOrder, "currentOrder");
                applyCurrentOrder(CheckoutViewModel2.this, currentOrder);
                OrderContainer orderContainer = currentOrder.getCurrentOrder().getSummary();
                if (orderContainer != null) {
                    boolean isActive = orderContainer.isActive();
                    CheckoutViewModel2.this.getPaymentReviewRequiredLiveData().postValue(isActive);
                }
            }
        };

        Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                CheckoutViewModel2.this.getVisibility().postValue(View.GONE);
                CheckoutViewModel2.this.postError(throwable, getStringResolver(CheckoutViewModel2.this));
            }
        };

        this.addSubscription(this.subscribeWithErrorLogging(placeOrderRequest, orderConsumer, errorConsumer));
    }

    /**
     * Removes the group's items by id. A null group or item list does nothing. Items with null ids
     * are left out, so a group whose ids are all null still sends an empty id list.
     */
    public final void removeDeliveryItems(DeliveryGroup deliveryGroup) {
        if (deliveryGroup != null) {
            List<DeliveryItem> deliveryItems = deliveryGroup.getDeliveryItems();
            if (deliveryItems != null) {
                ArrayList<String> itemIds = new ArrayList<>();
                for (DeliveryItem item : deliveryItems) {
                    String itemId = item.getId();
                    if (itemId != null) {
                        itemIds.add(itemId);
                    }
                }

                // Progress shows before the request, and doFinally hides it on success and
                // failure, so the consumers below do not hide it.
                this.getVisibility().postValue(View.VISIBLE);
                Single removeRequest = this.checkoutRepository.removeItems(itemIds).doFinally(new Action() {
                    @Override
                    public final void run() {
                        CheckoutViewModel2.this.getVisibility().postValue(View.GONE);
                    }
                }).compose(this.getSchedulerTransformer());
                Intrinsics.checkNotNullExpressionValue(removeRequest, "checkoutRepository.remov\u2026applyIoThreadScheduler())");

                Consumer<SimpleCheckoutOrderDetail> orderConsumer = new Consumer<SimpleCheckoutOrderDetail>() {
                    @Override
                    public final void accept(SimpleCheckoutOrderDetail simpleCheckoutOrderDetail) {
                        Intrinsics.checkNotNullExpressionValue(simpleCheckoutOrderDetail, "it");
                        applyCurrentOrder(CheckoutViewModel2.this, simpleCheckoutOrderDetail);
                    }
                };

                Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        CheckoutViewModel2.this.postError(throwable, getStringResolver(CheckoutViewModel2.this));
                    }
                };

                this.addSubscription(this.subscribeWithErrorLogging(removeRequest, orderConsumer, errorConsumer));
            }
        }
    }

    /**
     * Leaves the component unchanged when the string resolves to null.
     */
    public final void showInputError(InputComponent component, @StringRes int messageRes) {
        String message = this.stringResolver.resolve(messageRes);
        if (message != null) {
            component.setError(message);
        }
    }

    /**
     * A missing billing address counts as same as shipping, so it yields the same-as-shipping
     * text; otherwise the billing address is formatted for display.
     */
    public final String formatBillingAddress(SimpleCheckoutOrderDetail orderDetail) {
        CheckoutState orderInfo = orderDetail.getTaxes();
        Address2 billingAddress = orderInfo != null ? orderInfo.getBillingAddress() : null;
        if (Intrinsics.areEqual(isBillingSameAsShipping(orderDetail), Boolean.TRUE)) {
            return this.stringResolver.resolve(StringResources.billing_same_as_shipping);
        }
        return billingAddress != null ? AddressFormatKt.formatForBillingCommitted(billingAddress, this.stringResolver) : null;
    }

    /**
     * True when there is no billing address or its id equals the shipping address id. Example:
     * billing id A with shipping id A gives true; with shipping id B, or with no shipping address,
     * it gives false. Two null ids count as equal.
     */
    public final Boolean isBillingSameAsShipping(SimpleCheckoutOrderDetail orderDetail) {
        CheckoutState orderInfo = orderDetail.getTaxes();
        Address2 shippingAddress = orderInfo != null ? orderInfo.getShippingAddress() : null;
        orderInfo = orderDetail.getTaxes();
        Address2 billingAddress = orderInfo != null ? orderInfo.getBillingAddress() : null;
        return billingAddress == null || Intrinsics.areEqual(billingAddress.getId(), shippingAddress != null ? shippingAddress.getId() : null);
    }

    /**
     * Checks only that the text is non-empty, so whitespace alone passes.
     */
    public final boolean validateAddress(InputComponent inputComponent) {
        Intrinsics.checkNotNullParameter(inputComponent, "inputComponent");
        CharSequence text = inputComponent.getText();
        if (text == null || text.length() == 0) {
            this.showInputError(inputComponent, StringResources.checkout_input_address_error);
            return false;
        }
        return true;
    }

    /**
     * Returns true for an angel card with no expiration. Otherwise the stripped text must have
     * exactly four characters, and its first two must parse as a month from 1 to 12; the year part
     * is not checked. Example: 1399 gives month 13 and false, 123 fails on length, and null gives
     * false.
     */
    public final boolean validateExpirationDate(CharSequence expiration, CardType cardType) {
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        // the expiration date is optional for angel cards
        if (cardType == CardType.ANGEL_CARD && (expiration == null || expiration.length() == 0)) {
            return true;
        }
        if (expiration != null) {
            CharSequence digits = CardInputUtils.stripFormatting(expiration);
            if (digits.length() != 4) {
                return false;
            }
            // toIntOrNull gives null for non-digit characters, such as the ab of ab12, and the
            // check then fails.
            Integer month = StringsKt.toIntOrNull(StringsKt.take(digits, 2).toString());
            IntRange validMonths = new IntRange(1, 12);
            return month != null && validMonths.contains(month.intValue());
        }
        return false;
    }

    /**
     * Valid only when the stripped length equals the expected length for the card type that
     * CardType derives from the digits, and null is invalid. No other check on the digits is made
     * here.
     */
    public final boolean validateCardNumber(CharSequence cardNumber) {
        boolean valid = false;
        if (cardNumber != null) {
            CharSequence digits = CardInputUtils.stripFormatting(cardNumber);
            if (CardType.Companion.fromNumber(digits).getExpectedLength() == digits.length()) {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * Empty and malformed text both show the same valid-email error.
     */
    public final boolean validateEmail(InputComponent inputComponent) {
        Intrinsics.checkNotNullParameter(inputComponent, "inputComponent");
        CharSequence text = inputComponent.getText();
        if (text != null && text.length() != 0) {
            CharSequence email = inputComponent.getText();
            Intrinsics.checkNotNull(email);
            if (InputValidator.isValid(email)) {
                return true;
            }
        }
        this.showInputError(inputComponent, StringResources.input_error_enter_valid_email_address);
        return false;
    }

    /**
     * Blank or whitespace-only text gets the enter-first-name error. Non-blank text that
     * InputValidator.isValidName rejects gets the valid-first-name error and turns on the
     * special-characters alert. The alert is toggled on every call, with show false for any other
     * outcome. Error messages are also set as content description, and a null component counts as
     * empty but gets no error.
     */
    public final boolean validateFirstName(InputComponent component) {
        CharSequence text;
        CharSequence trimmed;
        if (component != null && (text = component.getText()) != null) {
            trimmed = StringsKt.trim(text);
        } else {
            trimmed = null;
        }
        boolean valid = true;
        boolean hasSpecialCharacters;
        if (trimmed == null || trimmed.length() == 0) {
            String message = this.stringResolver.resolve(StringResources.input_error_enter_first_name);
            if (message != null) {
                if (component != null) {
                    component.setError(message);
                }
                if (component != null) {
                    component.setContentDescription(message);
                }
            }
            hasSpecialCharacters = false;
            valid = false;
        } else if (!InputValidator.isValidName(component != null ? component.getText() : null)) {
            String message = this.stringResolver.resolve(StringResources.input_error_enter_valid_first_name);
            if (message != null) {
                if (component != null) {
                    component.setError(message);
                }
                if (component != null) {
                    component.setContentDescription(message);
                }
            }
            hasSpecialCharacters = true;
            valid = false;
        } else {
            hasSpecialCharacters = false;
        }
        this.toggleAlert(this.stringResolver.resolve(StringResources.input_error_special_characters_first_name), hasSpecialCharacters);
        return valid;
    }

    /**
     * Same checks as validateFirstName, with the last-name messages and alert.
     */
    public final boolean validateLastName(InputComponent component) {
        CharSequence text;
        CharSequence trimmed;
        if (component != null && (text = component.getText()) != null) {
            trimmed = StringsKt.trim(text);
        } else {
            trimmed = null;
        }
        boolean valid = true;
        boolean hasSpecialCharacters;
        if (trimmed == null || trimmed.length() == 0) {
            String message = this.stringResolver.resolve(StringResources.input_error_enter_last_name);
            if (message != null) {
                if (component != null) {
                    component.setError(message);
                }
                if (component != null) {
                    component.setContentDescription(message);
                }
            }
            hasSpecialCharacters = false;
            valid = false;
        } else if (!InputValidator.isValidName(component != null ? component.getText() : null)) {
            String message = this.stringResolver.resolve(StringResources.input_error_enter_valid_last_name);
            if (message != null) {
                if (component != null) {
                    component.setError(message);
                }
                if (component != null) {
                    component.setContentDescription(message);
                }
            }
            hasSpecialCharacters = true;
            valid = false;
        } else {
            hasSpecialCharacters = false;
        }
        this.toggleAlert(this.stringResolver.resolve(StringResources.input_error_special_characters_last_name), hasSpecialCharacters);
        return valid;
    }

    /**
     * Empty and invalid numbers show the same enter-phone-number error.
     */
    public final boolean validatePhoneNumber(InputComponent inputComponent) {
        Intrinsics.checkNotNullParameter(inputComponent, "inputComponent");
        CharSequence text = inputComponent.getText();
        boolean valid = false;
        if (text == null || text.length() == 0) {
            this.showInputError(inputComponent, StringResources.input_error_enter_phone_number);
        } else {
            CharSequence phone = inputComponent.getText();
            if (phone != null && InputValidator.isValidPhone(phone)) {
                valid = true;
            } else {
                this.showInputError(inputComponent, StringResources.input_error_enter_phone_number);
            }
        }
        return valid;
    }

}
