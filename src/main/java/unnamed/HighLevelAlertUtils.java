/*
 * Edits and classifies checkout alerts. addRemoveHighLevelAlerts works on a copy of the list: it
 * appends a named alert when show is true or removes every alert with that name otherwise, then
 * keeps only the first alert per name. alertType maps an alert's code to a display type, falling
 * back to HIGH_LEVEL_ALERT. getFieldNamesFromAlertError reads field names from the parsed body of
 * an HTTP error. The methods share no state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class HighLevelAlertUtils {
    /**
     * The input list is never changed; the result is a new list. Example: alerts [A, B] with show
     * true and name A become [A, B, A], and deduplication then returns [A, B], so showing an alert
     * that is already present keeps the existing instance and its position.
     */
    public static final List<CheckoutError> addRemoveHighLevelAlerts(List<CheckoutError> $this$addRemoveHighLevelAlerts, String name, boolean show) {
        Intrinsics.checkNotNullParameter($this$addRemoveHighLevelAlerts, "$this$addRemoveHighLevelAlerts");
        List<CheckoutError> updatedAlertList = CollectionsKt.toMutableList($this$addRemoveHighLevelAlerts);
        if (show) {
            updatedAlertList.add(new CheckoutError(name, (String) null, (String) null, 6, (DefaultConstructorMarker) null));
        } else {
            // Matches alerts whose name equals the given one
            final class NameMatcher extends Lambda implements Function1 {
                public NameMatcher() {
                    super(1);
                }

                public final boolean matches(CheckoutError it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Kotlin's equals with ignoreCase false is case-sensitive and null-safe, so an
                    // alert with a null name matches when name is also null.
                    return StringsKt.equals(it.getName(), name, false);
                }

                @Override
                public Object invoke(Object o) {
                    return matches((CheckoutError) o);
                }
            }
            // removeAll drops every alert with a matching name, not just the first.
            CollectionsKt.removeAll(updatedAlertList, new NameMatcher());
        }
        // Keep only the first alert for each name
        HashSet<String> seenNames = new HashSet<>();
        ArrayList<CheckoutError> distinctAlerts = new ArrayList<>();
        Iterator<CheckoutError> it = updatedAlertList.iterator();
        while (it.hasNext()) {
            CheckoutError alert = it.next();
            // HashSet.add returns false for a name already seen, so later duplicates are skipped
            // and order is kept; null names are also reduced to their first alert.
            if (seenNames.add(alert.getName())) {
                distinctAlerts.add(alert);
            }
        }
        return CollectionsKt.toMutableList(distinctAlerts);
    }

    /**
     * Matching is exact and case-sensitive, since a String switch compares with equals. Example:
     * "CHK-ADDRESS-ADD-NOT-FOUND" yields DIALOG, while a null code or any code not listed falls
     * through to HIGH_LEVEL_ALERT.
     */
    public static final AlertProcessor.AlertDisplayType alertType(CheckoutError $this$alertType) {
        Intrinsics.checkNotNullParameter($this$alertType, "$this$alertType");
        String code = $this$alertType.getCode();
        if (code != null) {
            switch (code) {
                case "CHK-UNKNOWN-ERROR":
                    return AlertProcessor.AlertDisplayType.GENERAL_HIGH_LEVEL_ALERT;
                case "CHK-ADDRESS-ADD-NOT-FOUND":
                    return AlertProcessor.AlertDisplayType.DIALOG;
                case "CHK-ADDRESS-EMAIL-ALREADY-EXISTS":
                    return AlertProcessor.AlertDisplayType.HIGH_LEVEL_ALERT;
                case "CHK-SUMMARY-TOTAL-LIMIT-EXCEEDED":
                    return AlertProcessor.AlertDisplayType.GENERAL_HIGH_LEVEL_ALERT;
                case "CHK-SUMMARY-PAYPAL-DECLINED":
                    return AlertProcessor.AlertDisplayType.GENERAL_HIGH_LEVEL_ALERT;
                case "CHK-SUMMARY-ORDER-TOTAL-CHANGED":
                    return AlertProcessor.AlertDisplayType.GENERAL_HIGH_LEVEL_ALERT;
                case "CHK-SUMMARY-ASSOCIATE-DISCOUNT-MISUSE":
                    return AlertProcessor.AlertDisplayType.GENERAL_HIGH_LEVEL_ALERT;
                case "CHK-SUMMARY-ORDER-TOTAL-CHANGED-GC":
                    return AlertProcessor.AlertDisplayType.GENERAL_HIGH_LEVEL_ALERT;
                case "CHK-SUMMARY-GWP-ALL-BACKORDER":
                    return AlertProcessor.AlertDisplayType.GENERAL_HIGH_LEVEL_ALERT;
                case "CHK-ADDRESS-ADD-NOT-FOUND-NUM":
                    return AlertProcessor.AlertDisplayType.DIALOG;
                case "CHK-ADDRESS-BAD-PASSWORD":
                    return AlertProcessor.AlertDisplayType.HIGH_LEVEL_ALERT;
                case "CHK-SUMMARY-AC-DECLINED":
                    return AlertProcessor.AlertDisplayType.GENERAL_HIGH_LEVEL_ALERT;
                case "CHK-SUMMARY-PAYMENT-GC-TOTAL-CHANGED":
                    return AlertProcessor.AlertDisplayType.GENERAL_HIGH_LEVEL_ALERT;
                case "CHK-GENERAL-MOBILE-ALERT-MESSAGE":
                    return AlertProcessor.AlertDisplayType.GENERAL_HIGH_LEVEL_ALERT;
                case "CHK-SUMMARY-FRAUD-REJECTED":
                    return AlertProcessor.AlertDisplayType.GENERAL_HIGH_LEVEL_ALERT;
                case "CHK-BAG-NO-LONGER-AVAILABLE":
                    return AlertProcessor.AlertDisplayType.HIGH_LEVEL_ALERT;
                case "CHK-SUMMARY-CC-DECLINED":
                    return AlertProcessor.AlertDisplayType.GENERAL_HIGH_LEVEL_ALERT;
                case "CHK-GENERAL-ALERT-MESSAGE":
                    return AlertProcessor.AlertDisplayType.GENERAL_HIGH_LEVEL_ALERT;
                default:
                    break;
            }
        }
        return AlertProcessor.AlertDisplayType.HIGH_LEVEL_ALERT;
    }

    public static final List<String> getFieldNamesFromAlertError(Throwable $this$getFieldNamesFromAlertError) {
        Intrinsics.checkNotNullParameter($this$getFieldNamesFromAlertError, "$this$getFieldNamesFromAlertError");
        // The parsed data is cast to AddCardResponse, so it must be that type or null; when it is
        // null the method returns null instead of a list.
        AddCardResponse errorResponse = (AddCardResponse) ErrorUtils.parseHttpError($this$getFieldNamesFromAlertError).getData();
        if (errorResponse != null) {
            return errorResponse.getFieldNames();
        }
        return null;
    }
}
