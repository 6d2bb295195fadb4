/*
 * Runs the PayPal step in two calls that must come in order. startPayment loads the current order,
 * turns its total into an authorization request, and stores the returned id in paymentId before
 * posting the approval page. handleRedirect inspects each web-view URL, and on the return page it
 * checks approval and applies the payment to the order. Both calls raise the shared loading
 * visibility while their request runs and lower it on success or error.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

import java.util.Locale;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

/**
 * View model of the PayPal page (PaypalFragment, PaypalWebViewBinding). startPayment creates a
 * PayPal payment for the current order's total and posts its approval page; when the web view
 * reaches the return page, the payment is read back and, once the buyer approved it, applied to
 * the order. A payment that is not approved stays unpaid and posts the PayPal-declined alert.
 * The binding shows the loading view from getVisibility().
 */
public final class ItemModel extends BaseViewModel {
    /**
     * This code goes into the CheckoutError for a declined payment, so observers can tell it apart
     * from other errors.
     */
    public static final String PAYPAL_DECLINED = "CHK-SUMMARY-PAYPAL-DECLINED";

    public final ConfigRepository configRepository;
    public final CheckoutRepository checkoutRepository;
    /** The PayPal page the buyer approves the payment on. */
    public final MutableLiveData<String> approvalUrl = new MutableLiveData<>();
    /** true once the approved payment is on the order; false when the buyer cancelled. */
    public final MutableLiveData<Boolean> paymentResult = new MutableLiveData<>();
    /**
     * Non-null once an authorization exists. It blocks a second startPayment and is the fallback
     * when the return URL carries no paymentId.
     */
    public String paymentId;

    public ItemModel(ConfigRepository configRepository, CheckoutRepository checkoutRepository) {
        this.configRepository = configRepository;
        this.checkoutRepository = checkoutRepository;
    }

    public final MutableLiveData<String> getApprovalUrl() {
        return approvalUrl;
    }

    public final MutableLiveData<Boolean> getPaymentResult() {
        return paymentResult;
    }

    /** Creates the PayPal payment for the order's total; does nothing while one is already created. */
    public final void startPayment() {
        if (paymentId != null) return;
        getVisibility().postValue(View.VISIBLE);
        Single<PaymentAuthorizationResponse> payment = checkoutRepository.getCurrentOrder()
                .flatMap(new Function<SimpleCheckoutOrderDetail, SingleSource<PaymentAuthorizationResponse>>() {
                    @Override
                    public SingleSource<PaymentAuthorizationResponse> apply(SimpleCheckoutOrderDetail order) {
                        // Runs only after the current order arrives, so the request always uses
                        // that order's total.
                        return configRepository.getPayPalService().createPaymentAuthorization(paymentRequest(orderTotal(order)));
                    }
                });
        addSubscription(payment.compose(this.<PaymentAuthorizationResponse>getSchedulerTransformer())
                .subscribe(new Consumer<PaymentAuthorizationResponse>() {
                    @Override
                    public void accept(PaymentAuthorizationResponse response) {
                        getVisibility().postValue(View.GONE);
                        // paymentId is set before the URL is posted, so a redirect from the
                        // approval page can find it.
                        paymentId = response.getId();
                        approvalUrl.postValue(response.getApprovalUrl());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        getVisibility().postValue(View.GONE);
                        postError(error, null);
                    }
                }));
    }

    /**
     * Called for each page the PayPal web view is sent to: the return page applies the payment,
     * the cancel page ends the flow. Returns true for those two (the web view does not load them).
     */
    public final boolean handleRedirect(String url) {
        if (url == null) return false;
        // The cancel prefix is tested first, so a URL that matches both prefixes counts as a
        // cancel.
        if (url.startsWith(configRepository.getPayPalCancelUrl())) {
            paymentResult.postValue(false);
            return true;
        }
        // Any other page returns false and is not treated as handled.
        if (!url.startsWith(configRepository.getPayPalReturnUrl())) return false;
        String returnedId = Uri.parse(url).getQueryParameter("paymentId");
        // An id in the returned URL wins over the stored one. For example, a return URL with
        // ?paymentId=X applies X even if paymentId holds another id.
        final String id = returnedId != null ? returnedId : paymentId;
        // With no id from either source, the page is still consumed, but nothing is fetched or
        // posted.
        if (id == null) return true;
        getVisibility().postValue(View.VISIBLE);
        Single<SimpleCheckoutOrderDetail> applied = configRepository.getPayPalService().fetchPayPalCustomerDetails(id)
                .flatMap(new Function<PaymentDetailsResponse, SingleSource<SimpleCheckoutOrderDetail>>() {
                    @Override
                    public SingleSource<SimpleCheckoutOrderDetail> apply(PaymentDetailsResponse details) {
                        if (!details.isApproved()) {
                            // Turning a refusal into a PayPalNotApproved error skips
                            // applyPayPalPayment. It also lets the error consumer tell a decline
                            // apart from a network failure.
                            return Single.error(new PayPalNotApproved());
                        }
                        return checkoutRepository.applyPayPalPayment(id);
                    }
                });
        addSubscription(applied.compose(this.<SimpleCheckoutOrderDetail>getSchedulerTransformer())
                .subscribe(new Consumer<SimpleCheckoutOrderDetail>() {
                    @Override
                    public void accept(SimpleCheckoutOrderDetail order) {
                        getVisibility().postValue(View.GONE);
                        paymentResult.postValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        getVisibility().postValue(View.GONE);
                        if (error instanceof PayPalNotApproved) {
                            // A decline becomes a CheckoutError with the localized declined text
                            // and PAYPAL_DECLINED. paymentResult is not posted, so the flow stays
                            // open.
                            postError(new CheckoutError(VSApplication.getInstance().getString(R.string.check_out_summary_pay_pal_declined), PAYPAL_DECLINED, null), null);
                        } else {
                            postError(error, null);
                        }
                    }
                }));
        // Returns at once, and the outcome arrives later through paymentResult or an error.
        return true;
    }

    /** The order's total as PayPal text ("12.50"); an order without one gives "0.00". */
    static String orderTotal(SimpleCheckoutOrderDetail order) {
        // Each step tolerates null, so a missing order, current order, summary or detail yields
        // "0.00".
        CheckoutOrder current = order != null ? order.getCurrentOrder() : null;
        OrderContainer summary = current != null ? current.getSummary() : null;
        OrderDetail detail = summary != null ? summary.getDetail() : null;
        // The summary's "total" (OrderDetail names it shipping; its totalAmount is the discount).
        String text = detail != null ? detail.getShipping() : null;
        // The total may come as a number or as money text ("$12.50").
        String digits = text != null ? text.replaceAll("[^0-9.]", "") : "";
        // Example: "$12.50" keeps "12.50" and parses to 12.5. Text with no digits or dots keeps ""
        // and gives 0.0.
        double total = digits.isEmpty() ? 0.0 : Double.parseDouble(digits);
        // Locale.US forces a dot separator with two places, so 12.5 becomes "12.50" even on a
        // device set to a comma locale.
        return String.format(Locale.US, "%.2f", total);
    }

    final PaymentAuthorizationRequest paymentRequest(String total) {
        // Builds a sale with a PayPal payer and a single transaction in the configured currency.
        // It uses the same return and cancel URLs that handleRedirect later matches.
        return new PaymentAuthorizationRequest("sale", new Payer("paypal"),
                CollectionsKt.listOf(new Transaction(new Amount(total, configRepository.getCurrency()))),
                new RedirectUrls(configRepository.getPayPalReturnUrl(), configRepository.getPayPalCancelUrl()));
    }

    /** The buyer came back without approving the payment. */
    static final class PayPalNotApproved extends RuntimeException {
        PayPalNotApproved() {
            super("PayPal payment not approved");
        }
    }
}
