/*
 * Holds checkout offer state for a screen: the applied offers in offersLiveData and a busy flag in
 * loadingLiveData, plus the visibility and alerts LiveData from BaseViewModel. Adding, removing
 * and reloading offers each get a Single of the updated order from CheckoutRepository. Each passes
 * that Single to handleOrderUpdate, which resolves offers and alerts through OfferResolver, posts
 * them and reports the outcome to OfferAnalytics under a per-action label. Adding offers first
 * waits for a recaptcha token from withRecaptchaToken. Subscriptions are registered through
 * addSubscription.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.Pair;

public final class CheckoutOffersViewModel extends BaseViewModel
{
    public final MutableLiveData<List<AppliedOffer>> offersLiveData;
    public final MutableLiveData<Boolean> loadingLiveData;
    public final CheckoutRepository checkoutRepository;
    public final StringResolver stringResolver;

    /**
     * Static accessors that the anonymous callbacks below use to reach this instance's fields.
     */
    public static final CheckoutRepository getCheckoutRepository(CheckoutOffersViewModel viewModel)
    {
        return viewModel.checkoutRepository;
    }
    public static final StringResolver getStringResolver(CheckoutOffersViewModel viewModel)
    {
        return viewModel.stringResolver;
    }

    public static final void callHandleOrderUpdate(CheckoutOffersViewModel viewModel, Single serviceCallSingle, String trackingLabel)
    {
        viewModel.handleOrderUpdate(serviceCallSingle, trackingLabel);
    }

    /**
     * Posts 0 (View.VISIBLE) to the shared visibility LiveData before subscribing. Posts 8
     * (View.GONE) in doFinally, so the loading view hides after success, error or disposal.
     */
    public final void handleOrderUpdate(Single<SimpleCheckoutOrderDetail> serviceCallSingle, final String trackingLabel)
    {
        this.getVisibility().postValue(0);

        Single orderUpdateServiceCallSingle = serviceCallSingle
                .flatMap(new Function<SimpleCheckoutOrderDetail, SingleSource<? extends Pair<? extends List<? extends AppliedOffer>, ? extends List<? extends CheckoutError>>>>()
                {
                    @Override
                    public final SingleSource<? extends Pair<List<AppliedOffer>, List<CheckoutError>>> apply(SimpleCheckoutOrderDetail currentOrder)
                    {
                        Intrinsics.checkParameterIsNotNull(currentOrder, "currentOrder");
                        // Maps the order to a pair whose first item is the applied offer list and
                        // whose second is the checkout error list; the success consumer below
                        // unpacks it.
                        return OfferResolver.loadOffersAndAlerts(currentOrder, getStringResolver(CheckoutOffersViewModel.this));
                    } }).doFinally(new Action()
                {
                    @Override
                    public final void run()
                    {
                        getVisibility().postValue(8);
                    } }).compose(applyIoThreadScheduler());
        Intrinsics.checkExpressionValueIsNotNull(orderUpdateServiceCallSingle, "serviceCallSingle\n      …applyIoThreadScheduler())");

        addSubscription(subscribeWithErrorLogging(orderUpdateServiceCallSingle, (Consumer)(new Consumer()
                {


                    // The first element goes to offers and the second to alerts. Tracking with a
                    // null throwable records the action as successful.
                    public final void accept(Pair result)
                    {

                        MutableLiveData offersLiveData = getOffers();
                        offersLiveData.postValue(result.getFirst());

                        MutableLiveData alertsLiveData = getAlerts();
                        alertsLiveData.postValue(result.getSecond());

                        OfferAnalytics offerAnalytics = OfferAnalytics.instance;
                        offerAnalytics.trackAction(trackingLabel, (Throwable)null);
                    }

                    // Bridges the raw Consumer type to the typed overload by casting to Pair.
                    @Override
                    public void accept(Object o)
                    {
                        accept((Pair) o);
                    } }), (Consumer)(new Consumer<Throwable>()
                {
                    @Override
                    public final void accept(Throwable error)
                    {
                        MutableLiveData offersLiveData = getOffers();
                        // Re-posting the unchanged offer list makes observers redraw the previous
                        // state before the error is posted.
                        offersLiveData.postValue(getOffers().getValue());
                        postError(error, getStringResolver(CheckoutOffersViewModel.this));
                        OfferAnalytics offerAnalytics = OfferAnalytics.instance;
                        // The same label is tracked here with the failure, so every action reports
                        // exactly one outcome.
                        offerAnalytics.trackAction(trackingLabel, error);
                    } })));
    }

    /**
     * Re-posts the current offers, then raises the loading flag. The flag drops in the doFinally
     * of addOffers, which only starts once withRecaptchaToken delivers a token to the callback.
     */
    public final void addOffersToOrder(final List<String> offerCodes)
    {
        Intrinsics.checkParameterIsNotNull(offerCodes, "offerCodes");
        this.offersLiveData.postValue(this.offersLiveData.getValue());
        this.loadingLiveData.postValue(Boolean.TRUE);

        withRecaptchaToken((Function1)(new Function1()
        {
            public final void addOffer(String token)
            {
                CheckoutOffersViewModel viewModel = CheckoutOffersViewModel.this;
                CheckoutRepository checkoutRepository = getCheckoutRepository(viewModel);
                Single orderUpdateFlow = checkoutRepository.addOffers(offerCodes, token).doFinally(new Action()
                {
                    @Override
                    public final void run()
                    {
                        getLoadingState().postValue(Boolean.FALSE);
                    }
                });
                // Routed through handleOrderUpdate, so both the loading flag and the visibility
                // are reset when the call ends.
                callHandleOrderUpdate(viewModel, orderUpdateFlow, "addOffersToOrder");
            }

            public Object invoke(Object token)
            {
                this.addOffer((String)token);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Unlike adding, removing needs no recaptcha token and never touches the loading flag; only
     * visibility shows progress.
     */
    public final void removeOffer(String offerCode)
    {
        Intrinsics.checkParameterIsNotNull(offerCode, "offerCode");
        CheckoutRepository checkoutRepository = this.checkoutRepository;
        Single orderUpdateFlow = checkoutRepository.removeOffer(offerCode);
        handleOrderUpdate(orderUpdateFlow, "removeOfferFromOrder");
    }

    /**
     * Refetches the order and re-resolves its offers without changing anything on the server side
     * of the repository call.
     */
    public final void reloadOffers()
    {
        CheckoutRepository checkoutRepository = this.checkoutRepository;
        Single orderUpdateFlow = checkoutRepository.fetchOrder();
        handleOrderUpdate(orderUpdateFlow, "reloadOffersList");
    }

    public final MutableLiveData<Boolean> getLoadingState()
    {
        return this.loadingLiveData;
    }

    /**
     * True when a zero-based index is below the configured maximum; with a maximum of 3, indexes 0
     * to 2 pass and 3 fails.
     */
    public final boolean isWithinLimit(int index)
    {
        return index < UserSession.instance.getConfig().getMaxOffers();
    }

    public final MutableLiveData<List<AppliedOffer>> getOffers()
    {
        return this.offersLiveData;
    }

    public CheckoutOffersViewModel(CheckoutRepository checkoutRepository, StringResolver stringResolver)
    {
        super();
        Intrinsics.checkParameterIsNotNull(checkoutRepository, "checkoutRepository");
        Intrinsics.checkParameterIsNotNull(stringResolver, "stringResolver");
        this.checkoutRepository = checkoutRepository;
        this.stringResolver = stringResolver;
        this.offersLiveData = new MutableLiveData<>();
        this.loadingLiveData = new MutableLiveData<>();
    }
}
