/*
 * Filter used in a sequence of alerts for the checkout scope. An alert passes only when the scope
 * fixed at construction is CHECKOUT and its code is outside a thirteen-code exclusion list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckoutAlertPredicate extends Lambda implements Function1 {
    public final AlertProcessor.AlertScope $errorType;

    @Override
    public Object invoke(Object alertItem) {
        // Kotlin's sequence filter calls this untyped entry point, which casts the element and
        // boxes the boolean result.
        return this.isVisibleAtCheckout((CheckoutError) alertItem);
    }

    public final boolean isVisibleAtCheckout(CheckoutError alertItem) {
        Intrinsics.checkNotNullParameter(alertItem, "alert");
        // Example: scope CHECKOUT with code CHK-SHIPPING-BACKORDER gives true, and with
        // CHK-SUMMARY-FRAUD-REJECTED gives false. A null code passes because the list holds no
        // null.
        return this.$errorType == AlertProcessor.AlertScope.CHECKOUT && !CollectionsKt.contains(CollectionsKt.listOf(new String[]{"CHK-SUMMARY-FRAUD-REJECTED", "CHK-SUMMARY-ORDER-TOTAL-CHANGED", "CHK-SUMMARY-TOTAL-LIMIT-EXCEEDED", "CHK-SUMMARY-CC-DECLINED", "CHK-SUMMARY-PAYPAL-DECLINED", "CHK-SUMMARY-AC-DECLINED", "CHK-SUMMARY-ASSOCIATE-DISCOUNT-MISUSE", "CHK-SUMMARY-ORDER-TOTAL-CHANGED-GC", "CHK-SUMMARY-PAYMENT-GC-TOTAL-CHANGED", "CHK-SUMMARY-GWP-ALL-BACKORDER", "CHK-UNKNOWN-ERROR", "CHK-GENERAL-ALERT-MESSAGE", "CHK-GENERAL-MOBILE-ALERT-MESSAGE"}), alertItem.getCode());
    }

    public CheckoutAlertPredicate(AlertProcessor.AlertScope errorType) {
        super(1);
        this.$errorType = errorType;
    }
}
