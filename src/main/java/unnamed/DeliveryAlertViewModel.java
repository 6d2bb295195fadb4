/*
 * Applies a chosen delivery method at checkout and turns the results into alerts for the screen.
 * setDeliveryInfo sends the shipping method id to the checkout repository through the shared
 * scheduler transformer and shows a progress visibility flag while the call runs. On success it
 * posts alerts built from the returned order detail, and on failure it posts an error.
 * postDeliveryAlerts is a separate path that converts checkout errors straight into high-level
 * alerts. The same string resolver produces the alert and error text on both paths.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class DeliveryAlertViewModel extends BaseViewModel {
    public final CheckoutRepository checkoutRepository;
    public final MutableLiveData<java.lang.Boolean> loading;
    public final StringResolver stringResolver;

    public DeliveryAlertViewModel(CheckoutRepository checkoutRepository2, StringResolver stringResolver2) {
        Intrinsics.checkNotNullParameter(checkoutRepository2, "checkoutRepository");
        Intrinsics.checkNotNullParameter(stringResolver2, "stringResolver");
        this.checkoutRepository = checkoutRepository2;
        this.stringResolver = stringResolver2;
        this.loading = new MutableLiveData<>();
    }

    /**
     * Static accessor that the anonymous callbacks below use to reach the resolver.
     */
    public static final StringResolver stringResolverOf(DeliveryAlertViewModel viewModel) {
        return viewModel.stringResolver;
    }

    public final MutableLiveData<java.lang.Boolean> getLoading() {
        return this.loading;
    }

    public final void postDeliveryAlerts(List<CheckoutError> list) {
        Intrinsics.checkNotNullParameter(list, "deliveryAlerts");
        getAlerts().postValue(AlertProcessor.getHighLevelAlerts(list, this.stringResolver));
    }

    public final void setDeliveryInfo(DeliveryMethod deliveryMethod) {
        Intrinsics.checkNotNullParameter(deliveryMethod, "shippingInfo");
        final String shippingMethodId = deliveryMethod.getShippingMethodId();
        // A delivery method without a shipping method id is ignored: no request is made and no
        // visibility change happens.
        if (shippingMethodId != null) {
            // 0 and 8 are View.VISIBLE and View.GONE; doFinally resets to GONE whether the call
            // succeeds or fails.
            getVisibility().postValue(0);
            Single d = this.checkoutRepository.setDeliveryMethod(shippingMethodId).compose(getSchedulerTransformer()).doFinally(new Action() {
                @Override
                public final void run() {
                    DeliveryAlertViewModel.this.getVisibility().postValue(8);
                }
            });
            Intrinsics.checkNotNullExpressionValue(d, "checkoutRepository.setDe\u2026ty.postValue(View.GONE) }");
            addSubscription(subscribeWithErrorLogging(d, new Consumer<SimpleCheckoutOrderDetail>() {
                @Override
                public final void accept(SimpleCheckoutOrderDetail simpleCheckoutOrderDetail) {
                    // Loading is posted as true on success and false on failure, so the flag
                    // reflects the last outcome rather than an in-flight request.
                    DeliveryAlertViewModel.this.getLoading().postValue(true);
                    BaseViewModel viewModel = DeliveryAlertViewModel.this;
                    Intrinsics.checkNotNullExpressionValue(simpleCheckoutOrderDetail, "it");
                    viewModel.postAlert(OrderItems.collectOrderItems(simpleCheckoutOrderDetail), DeliveryAlertViewModel.stringResolverOf(DeliveryAlertViewModel.this));
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable th) {
                    DeliveryAlertViewModel.this.getLoading().postValue(false);
                    DeliveryAlertViewModel viewModel = DeliveryAlertViewModel.this;
                    viewModel.postError(th, DeliveryAlertViewModel.stringResolverOf(viewModel));
                }
            }));
        }
    }
}
