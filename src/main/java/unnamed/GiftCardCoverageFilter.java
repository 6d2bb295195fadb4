/*
 * Predicate that matches a CheckoutError whose code equals the gift-card coverage code.
 * updateOrderState passes it to removeAll, which both drops such notices from checkoutErrors and
 * reports whether any were present.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftCardCoverageFilter extends Lambda implements Function1 {
    public static final GiftCardCoverageFilter INSTANCE = new GiftCardCoverageFilter();

    public final boolean matches(CheckoutError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.getCode(), "CHK-PAYMENT-COVERED-BY-GIFT-CARDS");
    }

    @Override
    public Object invoke(Object o) {
        return matches((CheckoutError) o);
    }

    public GiftCardCoverageFilter() {
        super(1);
    }
}
