/*
 * Gathers the CheckoutError lists held by a SimpleCheckoutOrderDetail into one new list, in this
 * order: getOrderNumber, fulfillment items, extras, cancellation items, then tax items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItems {
   public static final List<CheckoutError> collectOrderItems(SimpleCheckoutOrderDetail currentOrder) {
      Intrinsics.checkNotNullParameter(currentOrder, "currentOrder");
      List<CheckoutError> items = new ArrayList<>();
      List<CheckoutError> orderItems = currentOrder.getOrderNumber();
      // Each null list or holder is skipped, so an order with none of them yields an empty list,
      // never null; entries repeated across sources are kept.
      if (orderItems != null) {
         items.addAll(orderItems);
      }

      DeliveryOptions fulfillment = currentOrder.getFulfillment();
      if (fulfillment != null) {
         List<CheckoutError> fulfillmentItems = fulfillment.getItems();
         if (fulfillmentItems != null) {
            items.addAll(fulfillmentItems);
         }
      }

      List<CheckoutError> extras = currentOrder.getExtras();
      if (extras != null) {
         items.addAll(extras);
      }

      CancellationInfo cancellation = currentOrder.getCancellation();
      if (cancellation != null) {
         List<CheckoutError> cancellationItems = cancellation.getItems();
         if (cancellationItems != null) {
            items.addAll(cancellationItems);
         }
      }

      CheckoutState taxes = currentOrder.getTaxes();
      if (taxes != null) {
         List<CheckoutError> taxItems = taxes.getItems();
         if (taxItems != null) {
            items.addAll(taxItems);
         }
      }

      // A fresh ArrayList is returned, so adding to or removing from it leaves the order's own
      // lists unchanged.
      return items;
   }
}
