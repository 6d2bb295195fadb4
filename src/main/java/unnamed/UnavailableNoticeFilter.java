/*
 * Predicate matching a CheckoutError whose code is the bag-merge code or either
 * no-longer-available code; a null code matches none. updateOrderState removes these with it after
 * reading the unavailable items, so they are gone from checkoutErrors before that list is posted
 * as alerts.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnavailableNoticeFilter extends Lambda implements Function1 {
    public static final UnavailableNoticeFilter INSTANCE = new UnavailableNoticeFilter();

    public final boolean matches(CheckoutError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.contains(CollectionsKt.listOf(new String[]{"CHK-BAG-MERGE", "CHK-BAG-NO-LONGER-AVAILABLE",
                "CHK-SUMMARY-NO-LONGER-AVAILABLE"}), it.getCode());
    }

    @Override
    public Object invoke(Object o) {
        return matches((CheckoutError) o);
    }

    public UnavailableNoticeFilter() {
        super(1);
    }
}
