/*
 * Filter used in a sequence of alerts. It passes an alert only when the scope given at
 * construction is ADD_GIFT_CARD, and it drops one discount-misuse code.
 */
package unnamed;

import kotlin.collections.SetsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddGiftCardAlertPredicate extends Lambda implements Function1 {
    public final AlertProcessor.AlertScope $errorType;

    @Override
    public Object invoke(Object alertItem) {
        return this.isVisibleInAddGiftCard((CheckoutError) alertItem);
    }

    public final boolean isVisibleInAddGiftCard(CheckoutError alertItem) {
        Intrinsics.checkNotNullParameter(alertItem, "alert");
        // An alert with a null code is not in the set, so it passes. For example, scope
        // ADD_GIFT_CARD with code CHK-UNKNOWN-ERROR gives true, and any other scope gives false.
        return this.$errorType == AlertProcessor.AlertScope.ADD_GIFT_CARD && !CollectionsKt.contains(SetsKt.setOf("CHK-SUMMARY-ASSOCIATE-DISCOUNT-MISUSE"), alertItem.getCode());
    }

    public AddGiftCardAlertPredicate(AlertProcessor.AlertScope errorType) {
        super(1);
        this.$errorType = errorType;
    }
}
