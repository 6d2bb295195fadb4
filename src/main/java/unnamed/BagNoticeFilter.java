/*
 * Acts as a one-argument predicate that is true for checkout errors whose code is exactly one of
 * three bag-related codes. The shared INSTANCE is passed to removeAll to drop such errors from an
 * alert list.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BagNoticeFilter extends Lambda implements Function1 {
   public static final BagNoticeFilter INSTANCE = new BagNoticeFilter();

   public BagNoticeFilter() {
      super(1);
   }

   public final boolean isBagNotice(CheckoutError error) {
      Intrinsics.checkNotNullParameter(error, "it");
      boolean matches;
      // The comparison is case-sensitive, and a null code matches none of the three.
      if (!StringsKt.equals(error.getCode(), "CHK-BAG-MERGE", false) && !StringsKt.equals(error.getCode(), "CHK-BAG-NO-LONGER-AVAILABLE", false) && !StringsKt.equals(error.getCode(), "CHK-SUMMARY-NO-LONGER-AVAILABLE", false)) {
         matches = false;
      } else {
         matches = true;
      }

      return matches;
   }

   @Override
   public Object invoke(Object value) {
      return this.isBagNotice((CheckoutError)value);
   }
}
