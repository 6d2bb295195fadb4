package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes an alert only in the ADD_GIFT_CARD scope, excluding the associate discount misuse code. A
 * null code passes.
 */
public final class AddGiftCardAlertPredicate extends Lambda implements Function1 {
    public final AlertProcessor.AlertScope $errorType;

    @Override
    public Object invoke(Object alertItem) {
        return this.isVisibleInAddGiftCard((AlertItem) alertItem);
    }

    public final boolean isVisibleInAddGiftCard(AlertItem alertItem) {
        Intrinsics.checkNotNullParameter(alertItem, "alert");
        return this.$errorType == AlertProcessor.AlertScope.ADD_GIFT_CARD && !CollectionUtils.contains(SetsKt.setOf("CHK-SUMMARY-ASSOCIATE-DISCOUNT-MISUSE"), alertItem.getCode());
    }

    public AddGiftCardAlertPredicate(AlertProcessor.AlertScope errorType) {
        super(1);
        this.$errorType = errorType;
    }
}
