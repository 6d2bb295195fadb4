/*
 * Holds the shopping bag screen's state and turns each order from the checkout repository into a
 * BagState and an alert list for observers. loadCurrentOrder and removeItem both set the
 * visibility LiveData to VISIBLE and run the repository call on the IO scheduler. On success they
 * pass the order to onOrderUpdated, then set visibility to GONE and log analytics; on failure they
 * set GONE and post the error. onOrderUpdated skips an order equal to the one already held, so
 * repeated emissions do not re-post state. currentOrder is shared by both flows and by the
 * analytics calls that read it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import kotlin.Pair;

public final class CheckoutBagViewModel extends BaseViewModel {
   /**
    * Holds the last order applied by onOrderUpdated. It is null until the first successful load.
    */
   public SimpleCheckoutOrderDetail currentOrder;
   public final CheckoutRepository checkoutRepository;
   public final StringResolver stringResolver;
   public final MutableLiveData<Integer> itemCount;
   public final MutableLiveData<BagState> bagState;

   public CheckoutBagViewModel(CheckoutRepository checkoutRepository, StringResolver stringResolver) {
      super();
      Intrinsics.checkNotNullParameter(checkoutRepository, "checkoutRepository");
      Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
      this.checkoutRepository = checkoutRepository;
      this.stringResolver = stringResolver;
      this.itemCount = new MutableLiveData(8);
      // Observers see a default BagState until the first order arrives.
      this.bagState = new MutableLiveData(new BagState(false, false, null, null, false, null, false, null, null, false, false, null, false, 8191, null));
   }

   public final MutableLiveData<Integer> getItemCountLiveData() {
      return this.itemCount;
   }

   public final MutableLiveData<BagState> getBagStateLiveData() {
      return this.bagState;
   }

   public final void removeItem(final String item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // 0 and 8 are View.VISIBLE and View.GONE
      this.getVisibility().postValue(0);
      Single observable = this.checkoutRepository.removeItem(item).compose(this.applyIoThreadScheduler());
      Intrinsics.checkNotNullExpressionValue(observable, "checkoutRepository.remov…applyIoThreadScheduler())");
      this.addSubscription(this.subscribeWithErrorLogging(observable, new Consumer<SimpleCheckoutOrderDetail>() {
         @Override
         public final void accept(SimpleCheckoutOrderDetail order) {
            CheckoutBagViewModel viewModel = CheckoutBagViewModel.this;
            Intrinsics.checkNotNullExpressionValue(order, "currentOrder");
            // onOrderUpdated runs before visibility is reset and before analytics, so the tracked
            // currentOrder is already the new one.
            viewModel.onOrderUpdated(order);
            CheckoutBagViewModel.this.getVisibility().postValue(8);
            ShoppingBagAnalytics.trackRemoveProduct$default(ShoppingBagAnalytics.INSTANCE, null, CheckoutBagViewModel.this.currentOrder, item, null, 9, null);
         }
      }, new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable error) {
            CheckoutBagViewModel.this.getVisibility().postValue(8);
            CheckoutBagViewModel viewModel = CheckoutBagViewModel.this;
            viewModel.postError(error, viewModel.stringResolver);
            ShoppingBagAnalytics.trackRemoveProduct$default(ShoppingBagAnalytics.INSTANCE, null, null, null, error, 7, null);
         }
      }));
   }

   public final void loadCurrentOrder() {
      this.getVisibility().postValue(0);
      Single observable = this.checkoutRepository.getCurrentOrder().compose(this.applyIoThreadScheduler());
      Intrinsics.checkNotNullExpressionValue(observable, "checkoutRepository.getCu…applyIoThreadScheduler())");
      this.addSubscription(this.subscribeWithErrorLogging(observable, new Consumer<SimpleCheckoutOrderDetail>() {
         @Override
         public final void accept(SimpleCheckoutOrderDetail order) {
            CheckoutBagViewModel viewModel = CheckoutBagViewModel.this;
            Intrinsics.checkNotNullExpressionValue(order, "currentOrder");
            viewModel.onOrderUpdated(order);
            CheckoutBagViewModel.this.getVisibility().postValue(8);
            ShoppingBagAnalytics.trackPageView$default(ShoppingBagAnalytics.INSTANCE, order, null, 2, null);
         }
      }, new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable error) {
            CheckoutBagViewModel.this.getVisibility().postValue(8);
            CheckoutBagViewModel viewModel = CheckoutBagViewModel.this;
            viewModel.postError(error, viewModel.stringResolver);
            // Unlike the success path, the failed page view is tracked with whatever order was
            // held before, which may be null.
            ShoppingBagAnalytics.INSTANCE.trackPageView(CheckoutBagViewModel.this.currentOrder, error);
         }
      }));
   }

   public final void onOrderUpdated(SimpleCheckoutOrderDetail order) {
      // Uses equals, so an order equal to the held one leaves state, alerts and item count
      // untouched.
      if (!Intrinsics.areEqual(this.currentOrder, order)) {
         this.postAlert(OrderItems.collectOrderItems(order), this.stringResolver);
         this.itemCount.postValue(0);
         this.currentOrder = order;
         // A fresh BagState is filled in for each new order, so the object already posted is not
         // changed.
         BagState state = new BagState(false, false, null, null, false, null, false, null, null, false, false, null, false, 8191, null);
         List orderItems = order.getState();
         List items;
         // A null list from getState becomes an empty item list and also marks the bag empty.
         if (orderItems != null) {
            items = orderItems;
         } else {
            items = CollectionsKt.emptyList();
         }

         state.setItems(items);
         state.setOrderNumber(order.getOrderNumber2());
         orderItems = order.getState();
         boolean isEmpty;
         if (orderItems != null) {
            isEmpty = orderItems.isEmpty();
         } else {
            isEmpty = true;
         }

         state.setEmpty(isEmpty);
         CancellationInfo cancellation = order.getCancellation();
         PaymentDetails paymentDetails;
         CharSequence paymentText;
         if (cancellation != null && (paymentDetails = cancellation.getPaymentDetails()) != null) {
            paymentText = paymentDetails.getText();
         } else {
            paymentText = null;
         }

         // The payment message shows only when the cancellation's payment text is non-null and
         // non-empty. A missing cancellation or payment detail hides it.
         state.setPaymentMessageVisible(!(paymentText == null || paymentText.length() == 0));
         state.setAnyShipped(order.isAnyShipped());
         state.setGiftWrapped(order.isGiftWrapped());
         Iterable offers = order.getShipments2();
         List appliedOffers;
         if (offers != null) {
            ArrayList filtered = new ArrayList();
            Iterator offerIterator = offers.iterator();

            // Keeps only offers whose isApplied is true; for example, [applied, not applied,
            // applied] yields two entries. A null source gives an empty list.
            while(offerIterator.hasNext()) {
               Object offer = offerIterator.next();
               if (((AppliedOffer2)offer).isApplied()) {
                  filtered.add(offer);
               }
            }

            appliedOffers = filtered;
         } else {
            appliedOffers = new ArrayList();
         }

         state.setAppliedOffers(appliedOffers);
         // Below-threshold is computed from the unfiltered getShipments2 list, not the applied
         // subset.
         state.setBelowThreshold(OfferResolver.isBelowThreshold(order.getShipments2()));
         Iterable errors = order.getOrderNumber();
         if (errors != null) {
            Iterator errorIterator = errors.iterator();

            while(errorIterator.hasNext()) {
               CheckoutError error = (CheckoutError)errorIterator.next();
               String code = error.getCode();
               if (code != null) {
                  // This is a string switch: the hash picks the case and equals confirms it, so
                  // another code with a matching hash falls through with no effect. Codes other
                  // than the two handled here are skipped.
                  switch(code.hashCode()) {
                  case -1124226708:
                     if (code.equals("CHK-BAG-MERGE")) {
                        state.setBagMerged(true);
                        String firstName = UserSession.instance.getFirstName();
                        CharSequence nameText = firstName;
                        boolean hasNoName;
                        // A null or empty first name selects the welcome-back text without a name;
                        // otherwise the name is formatted into it.
                        if (nameText == null || nameText.length() == 0) {
                           hasNoName = true;
                        } else {
                           hasNoName = false;
                        }

                        String message;
                        if (hasNoName) {
                           message = this.stringResolver.getString(StringResources.bag_merge_messaging_welcome_back_empty_name);
                        } else {
                           message = this.stringResolver.getString(StringResources.bag_merge_messaging_welcome_back, firstName);
                        }

                        state.setBagMergeMessage(message);
                     }
                     break;
                  case 1685972709:
                     if (code.equals("CHK-BAG-NO-LONGER-AVAILABLE")) {
                        state.setItemsUnavailable(true);
                        UpdatedItems details = error.getDetails();
                        List updatedItems;
                        if (details != null) {
                           updatedItems = details.getUpdatedItems();
                        } else {
                           updatedItems = null;
                        }

                        List unavailableItems;
                        // A missing details object or a null updated-items list yields an empty
                        // unavailable list, while the unavailable flag stays set.
                        if (updatedItems != null) {
                           unavailableItems = updatedItems;
                        } else {
                           unavailableItems = new ArrayList();
                        }

                        state.setUnavailableItems(unavailableItems);
                     }
                  }
               }
            }
         }

         state.setSignedIn(UserSession.instance.isSignedIn());
         // Alerts gather in one list: high-level alerts from the errors, then bag-scoped alerts
         // from the order's items, then an optional session-expired alert. Bag notices, the three
         // codes matched by BagNoticeFilter, are removed before posting; two of those codes set
         // flags on bagState instead.
         final List alerts = new ArrayList();
         alerts.addAll(AlertProcessor.getHighLevelAlerts(order.getOrderNumber(), this.stringResolver));
         // When this call emits, the second list of the pair is appended to this same alert list
         // and the whole list is posted again, which can be after the post below. Its error
         // handler is IgnoreErrorConsumer.
         this.addSubscription(this.subscribeWithErrorLogging(OfferResolver.loadOffersAndAlerts(order, this.stringResolver), new Consumer() {
            public final void accept(Pair<? extends List<CheckoutError>, ? extends List<CheckoutError>> result) {
               alerts.addAll(result.getSecond());
               CheckoutBagViewModel.this.getAlerts().postValue(alerts);
            }

            @Override
            public void accept(Object value) {
               this.accept((Pair)value);
            }
         }, IgnoreErrorConsumer.INSTANCE));
         alerts.addAll(AlertProcessor.filterByScope(OrderItems.collectOrderItems(order), this.stringResolver, AlertProcessor.AlertScope.BAG));
         // Filters only what is in the list at this point; alerts appended later by the
         // subscription above are not filtered.
         CollectionsKt.removeAll(alerts, BagNoticeFilter.INSTANCE);
         if (ShoppingBagFragment.Companion.isSessionExpired()) {
            // The flag is cleared before the alert is added, so each setting of the flag produces
            // one session-expired alert.
            ShoppingBagFragment.Companion.setSessionExpired(false);
            // Builds a one-off error with the session-expired code and runs it through the same
            // high-level alert mapping.
            alerts.addAll(AlertProcessor.getHighLevelAlerts(CollectionsKt.listOf(new CheckoutError(null, "CHK-BAG-SESSION-EXPIRED", null, 5, null)), this.stringResolver));
         }

         // Alerts are posted before bagState. Both use postValue, so observers receive them on the
         // main thread.
         this.getAlerts().postValue(alerts);
         this.bagState.postValue(state);
      }

   }
}
