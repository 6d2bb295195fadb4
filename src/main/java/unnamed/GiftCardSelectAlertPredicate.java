/*
 * Filter used in a sequence of alerts. It passes an alert only when the scope given at
 * construction is GIFT_CARD_SELECT, and it drops one discount-misuse code.
 */
package unnamed;

import kotlin.collections.SetsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftCardSelectAlertPredicate extends Lambda implements Function1 {
    public final AlertProcessor.AlertScope $errorType;

    @Override
    public Object invoke(Object alertItem) {
        return this.isVisibleInGiftCardSelect((CheckoutError) alertItem);
    }

    public final boolean isVisibleInGiftCardSelect(CheckoutError alertItem) {
        Intrinsics.checkNotNullParameter(alertItem, "alert");
        // A null code is not in the set, so it passes. For example, scope GIFT_CARD_SELECT with
        // CHK-SUMMARY-ASSOCIATE-DISCOUNT-MISUSE gives false, and any other code gives true.
        return this.$errorType == AlertProcessor.AlertScope.GIFT_CARD_SELECT && !CollectionsKt.contains(SetsKt.setOf("CHK-SUMMARY-ASSOCIATE-DISCOUNT-MISUSE"), alertItem.getCode());
    }

    public GiftCardSelectAlertPredicate(AlertProcessor.AlertScope errorType) {
        super(1);
        this.$errorType = errorType;
    }
}
