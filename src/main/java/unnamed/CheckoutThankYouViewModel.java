/*
 * Maps one order detail onto LiveData fields that a Thank You view observes. bindOrder is the only
 * code here that writes them: it sets orderItems at once and posts the rest, formatting text
 * through the injected StringResolver. The getters return the MutableLiveData objects themselves,
 * so anything holding them can also write to them.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A view model for use on Thank You pages. Expects a {@link SimpleCheckoutOrderDetail} to be
 * {@link #bindOrder(SimpleCheckoutOrderDetail)} and then will provide the result of that bind to
 * live-data which can be observed by a view.
 */
public final class CheckoutThankYouViewModel extends BaseViewModel {

  /**
   * Formats every display string in bindOrder and also supplies the value that the shipping text
   * is compared against.
   */
  public final StringResolver stringResolver;

  public final MutableLiveData<String> orderNumber = new MutableLiveData<>();

  public final MutableLiveData<String> estimatedDelivery = new MutableLiveData<>();

  public final MutableLiveData<String> shippingAddress = new MutableLiveData<>();

  public final MutableLiveData<String> total = new MutableLiveData<>();

  public final MutableLiveData<String> shippingCost = new MutableLiveData<>();

  public final MutableLiveData<String> discount = new MutableLiveData<>();

  public final MutableLiveData<String> savings = new MutableLiveData<>();

  public final MutableLiveData<List<Object>> lineItems = new MutableLiveData<>();

  public final MutableLiveData<List<CheckoutLineItem>> orderItems = new MutableLiveData<>();

  public CheckoutThankYouViewModel(StringResolver stringResolver) {
    // Intrinsics.checkNotNullParameter throws at once on a null resolver, so every later resolve
    // call can rely on it.
    Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
    this.stringResolver = stringResolver;
  }

  public final MutableLiveData<String> getEstimatedDelivery() {
    return estimatedDelivery;
  }

  public final MutableLiveData<String> getTotal() {
    return total;
  }

  public final MutableLiveData<String> getOrderNumber() {
    return orderNumber;
  }

  public final MutableLiveData<String> getSavings() {
    return savings;
  }

  public final MutableLiveData<List<Object>> getLineItems() {
    return lineItems;
  }

  public final MutableLiveData<String> getDiscount() {
    return discount;
  }

  public final MutableLiveData<String> getShippingAddress() {
    return shippingAddress;
  }

  public final MutableLiveData<String> getShippingCost() {
    return shippingCost;
  }

  public final MutableLiveData<List<CheckoutLineItem>> getOrderItems() {
    return orderItems;
  }

  /**
   * Takes an order detail, and produces this viewmodel's data from it.
   *
   * @param simpleCheckoutOrderDetail the order whose Thank You page is shown.
   */
  public final void bindOrder(
      SimpleCheckoutOrderDetail simpleCheckoutOrderDetail) {
    Intrinsics.checkNotNullParameter(simpleCheckoutOrderDetail, "simpleCheckoutOrderDetail");

    // setValue delivers synchronously and must run on the main thread, so bindOrder must be called
    // there. The postValue calls below are delivered later on the main thread, so an observer can
    // see the new order items before the other fields change.
    orderItems.setValue(simpleCheckoutOrderDetail.getState());
    orderNumber.postValue(simpleCheckoutOrderDetail.getReference());
    // Formats the estimated-delivery template with the value of getEmail.
    estimatedDelivery.postValue(
        stringResolver.resolve(
            StringResources.thankyou_page_estimated_delivery, simpleCheckoutOrderDetail.getEmail()));
    // When getPayment returns null, all six address arguments are null and the template is still
    // resolved with them.
    shippingAddress.postValue(
        stringResolver.resolve(
            StringResources.thankyou_page_shipping_address,
            simpleCheckoutOrderDetail.getPayment() != null
                ? simpleCheckoutOrderDetail.getPayment().getName()
                : null,
            simpleCheckoutOrderDetail.getPayment() != null
                ? simpleCheckoutOrderDetail.getPayment().getStreetAddress1()
                : null,
            simpleCheckoutOrderDetail.getPayment() != null
                ? simpleCheckoutOrderDetail.getPayment().getStreetAddress2()
                : null,
            simpleCheckoutOrderDetail.getPayment() != null
                ? simpleCheckoutOrderDetail.getPayment().getCity()
                : null,
            simpleCheckoutOrderDetail.getPayment() != null
                ? simpleCheckoutOrderDetail.getPayment().getState()
                : null,
            simpleCheckoutOrderDetail.getPayment() != null
                ? simpleCheckoutOrderDetail.getPayment().getPostalCode()
                : null));
    total.postValue(simpleCheckoutOrderDetail.getOrderNumber2());

    // Case-insensitive match against the resolved free-shipping value. For example, a detail value
    // of "free" matches a resolved "FREE" and shows the checkout_shipping_free text; any other
    // value is shown unchanged.
    if (kotlin.text.StringsKt.equals(
        simpleCheckoutOrderDetail.getShippingAndHandling(),
        stringResolver.resolve(StringResources.free_shipping_value), true)) {
      shippingCost.postValue(stringResolver.resolve(StringResources.checkout_shipping_free));
    } else {
      shippingCost.postValue(simpleCheckoutOrderDetail.getShippingAndHandling());
    }

    // Discount and savings come from getToken2 and getShipping as given, without formatting.
    discount.postValue(simpleCheckoutOrderDetail.getToken2());
    savings.postValue(simpleCheckoutOrderDetail.getShipping());

    // Line items keep this order: the card, then the gift cards, then the PayPal payment as a
    // single element (the order's payment section). Null sources are skipped, so an empty list is still posted.
    List<Object> list = new ArrayList<>();
    // getCancellation is read once, and every check below goes through that single value.
    CancellationInfo payment = simpleCheckoutOrderDetail.getCancellation();
    if (payment != null && payment.getCardInfo() != null) {
      list.add(payment.getCardInfo());
    }
    if (payment != null && payment.getGiftCards() != null) {
      list.addAll(payment.getGiftCards());
    }
    if (payment != null && payment.getPaymentDetails() != null) {
      list.addAll(kotlin.collections.CollectionsKt.listOf(payment.getPaymentDetails()));
    }

    lineItems.postValue(list);
  }
}
