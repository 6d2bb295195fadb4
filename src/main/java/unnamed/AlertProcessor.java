/*
 * Prepares server checkout alerts for display by writing localized text onto each CheckoutError
 * and sorting the alerts with HighLevelAlertUtils.alertType into dialog, high-level or general
 * high-level lists. filterAlerts runs alerts lazily through four scope predicates and then
 * AlertMessageResolver. getHighLevelAlerts and getDialogAlert use the code-to-key table in
 * resolveAlertMessages, which has a CHK- prefix fallback. resolveShippingAlerts does the same text
 * lookup for DeliveryGroup codes. parseHttpError separately extracts the status code and a
 * Gson-parsed AddCardResponse from a Retrofit failure. Messages are set on the passed objects
 * themselves.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class AlertProcessor {

    /**
     * Shared stateless instance that the static entry points route their work through.
     */
    public static final AlertProcessor INSTANCE = new AlertProcessor();

    /**
     * Enum representing {@link CheckoutError} scopes.
     */
    public enum AlertScope {
        BAG,
        CHECKOUT,
        GIFT_CARD_SELECT,
        ADD_GIFT_CARD
    }

    /**
     * Category returned by HighLevelAlertUtils.alertType. filterByScope, getHighLevelAlerts and
     * getDialogAlert each keep one of these values.
     */
    public enum AlertDisplayType {
        DIALOG,
        HIGH_LEVEL_ALERT,
        GENERAL_HIGH_LEVEL_ALERT
    }

    /**
     * Filter list of {@link CheckoutError}s for items in scope route specific.
     *
     * @param alertList a list of {@link CheckoutError}s.
     * @return list of {@link CheckoutError} in certain scope.
     */
    public static final List<CheckoutError> filterByScope(
            List<CheckoutError> alertList,
            StringResolver stringResolver,
            AlertScope errorType
    ) {
        Intrinsics.checkNotNullParameter(alertList, "alertList");
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        // Scope filtering and message resolution happen first, in filterAlerts. Only results that
        // alertType then classes as GENERAL_HIGH_LEVEL_ALERT are kept, in their sequence order.
        List<CheckoutError> filtered = new ArrayList<>();
        for (CheckoutError alertItem : INSTANCE.filterAlerts(alertList, stringResolver, errorType)) {
            if (HighLevelAlertUtils.alertType(alertItem) == AlertDisplayType.GENERAL_HIGH_LEVEL_ALERT) {
                filtered.add(alertItem);
            }
        }
        return filtered;
    }

    /**
     * Reolve alertCode to message string and filter out the alert code not defined in high leve error.
     */
    public static final List<CheckoutError> getHighLevelAlerts(List<CheckoutError> alertList, StringResolver stringResolver) {
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        List<CheckoutError> resolved = INSTANCE.resolveAlertMessages(alertList, stringResolver);
        if (resolved == null) {
            return CollectionsKt.emptyList();
        }
        List<CheckoutError> filtered = new ArrayList<>();
        for (CheckoutError alertItem : resolved) {
            // Unlike filterByScope, no scope predicates run here. Every alert gets its message
            // resolved, and only the HIGH_LEVEL_ALERT ones are kept.
            if (HighLevelAlertUtils.alertType(alertItem) == AlertDisplayType.HIGH_LEVEL_ALERT) {
                filtered.add(alertItem);
            }
        }
        return filtered;
    }

    public static final CheckoutError getDialogAlert(List<CheckoutError> alertList, StringResolver stringResolver) {
        Intrinsics.checkNotNullParameter(alertList, "alertList");
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");

        // Messages are written onto all alerts, not only the dialog ones, before the dialog subset
        // is taken.
        List<CheckoutError> resolved = AlertProcessor.INSTANCE.resolveAlertMessages(alertList, stringResolver);
        List<CheckoutError> resolvedDialogAlerts = null;
        if (resolved != null) {
            resolvedDialogAlerts = new ArrayList<>();
            for (CheckoutError alertItem : resolved) {
                if (HighLevelAlertUtils.alertType(alertItem) == AlertDisplayType.DIALOG) {
                    resolvedDialogAlerts.add(alertItem);
                }
            }
        }

        if (resolvedDialogAlerts != null) {
            for (CheckoutError alertItem : resolvedDialogAlerts) {
                // Address-not-found codes take priority over list order. If alertType marks both
                // CHK-BAG-SESSION-EXPIRED and CHK-ADDRESS-ADD-NOT-FOUND-NUM as DIALOG, in that
                // order, the second is returned.
                if (Intrinsics.areEqual(alertItem.getCode(), "CHK-ADDRESS-ADD-NOT-FOUND")
                        || Intrinsics.areEqual(alertItem.getCode(), "CHK-ADDRESS-ADD-NOT-FOUND-NUM")) {
                    return alertItem;
                }
            }
        }
        // Otherwise the first dialog alert wins, and an empty dialog list yields null through
        // getOrNull.
        return resolvedDialogAlerts != null ?
                (CheckoutError) CollectionsKt.getOrNull(resolvedDialogAlerts, 0) : null;
    }

    /**
     * The alert among checkout errors (e.g. an address answer's errors) that blocks the flow: their
     * dialog alert as getDialogAlert picks it, or null when none blocks.
     */
    public static final CheckoutError findBlockingAlert(List<? extends CheckoutError> errors, StringResolver stringResolver) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        // The copy turns a list of a CheckoutError subtype into the List<CheckoutError> that
        // getDialogAlert requires. The elements are the caller's objects, so their messages are
        // set too.
        return getDialogAlert(new ArrayList<CheckoutError>(errors), stringResolver);
    }

    /**
     * Splits a failure into status code and parsed body. A 4xx HttpException gives the code and
     * the body parsed as AddCardResponse, or null when the body is absent or unparseable. A 500
     * gives (500, null). Anything else, including non-HTTP throwables, gives (null, null).
     */
    public static final Pair<Integer, AddCardResponse> parseHttpError(Throwable error) {
        Response<?> response;
        // Zero stands for no HTTP status and falls outside both the 4xx range and 500 below.
        int errorCode = 0;
        Reader reader = null;
        if (error instanceof HttpException) {
            errorCode = ((HttpException) error).code();
            response = ((HttpException) error).response();
            if (response != null) {
                ResponseBody errorBody = response.errorBody();
                reader = errorBody != null ? errorBody.charStream() : null;
            }
        }

        // Example: a 422 with a JSON body is parsed, while a 503 reaches the final branch and
        // loses its code.
        if (400 <= errorCode && errorCode <= 499) {
            Object obj;
            if (reader != null) {
                try {
                    obj = new Gson().fromJson(reader, AddCardResponse.class);
                } catch (Exception ex) {
                    // When the session has an error reporter, parse failures are reported to it,
                    // tagged with this class's simple name. The body then becomes null.
                    ErrorReporter errorReporter = UserSession.instance.getErrorReporter();
                    if (errorReporter != null)
                        errorReporter.report(ex, AlertProcessor.INSTANCE.getClass().getSimpleName());
                    obj = null;
                }
            } else {
                obj = null;
            }

            return new Pair<Integer, AddCardResponse>(errorCode, (AddCardResponse) obj);
        } else if (errorCode == 500) {
            return new Pair<Integer, AddCardResponse>(errorCode, null);
        } else
            return new Pair<Integer, AddCardResponse>(null, null);
    }

    /**
     * Reolve alert code from some alerts to message string.
     * If it fails, do a best effort find a generic message key matching alert code prefix and use it.
     */
    public final List<CheckoutError> resolveAlertMessages(
            List<CheckoutError> alertList, StringResolver stringResolver
    ) {
        // Null input gives an empty list instead of failing, which is what lets getHighLevelAlerts
        // accept a null alertList.
        if (alertList == null) {
            return CollectionsKt.emptyList();
        }
        // The loop walks a snapshot of the list, so the output keeps the input order and size. No
        // alert is dropped here.
        Iterable<CheckoutError> list = CollectionsKt.toList(alertList);
        if (list != null) {
            // collectionSizeOrDefault presizes the result to the input size, using 10 only for
            // iterables without a known size.
            List<CheckoutError> resolved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (CheckoutError alert : list) {
                Number stringKey;
                String code = alert.getCode();
                if (code != null) {
                    switch (code) {
                        case "CHK-BAG-SESSION-EXPIRED":
                            stringKey = StringResources.check_out_session_expired;
                            break;
                        case "CHK-SHIPPING-BACKORDER":
                            stringKey = StringResources.check_out_shipping_backorder;
                            break;
                        case "CHK-ADDRESS-ADD-NOT-FOUND":
                            stringKey = StringResources.check_out_address_not_found;
                            break;
                        case "CHK-ADDRESS-EMAIL-ALREADY-EXISTS":
                            stringKey = StringResources.alert_chk_address_email_already_exists;
                            break;
                        case "CHK-DELIVERY-UNKNOWN-ERROR":
                            stringKey = StringResources.chk_delivery_unknown_error;
                            break;
                        case "CHK-BAG-LINE-ITEM-LIMIT":
                            stringKey = StringResources.chk_bag_line_item_limit_message;
                            break;
                        case "CHK-ADDRESS-ADD-NOT-FOUND-NUM":
                            stringKey = StringResources.check_out_address_not_found;
                            break;
                        case "CHK-SUMMARY-NO-LONGER-AVAILABLE":
                            stringKey = StringResources.check_out_bag_no_longer_available;
                            break;
                        case "CHK-ADDRESS-BAD-PASSWORD":
                            stringKey = StringResources.alert_chk_address_bad_password;
                            break;
                        case "RECAPTCHA-INVALID-TOKEN":
                            stringKey = StringResources.invalid_recaptcha_alert;
                            break;
                        case "CHK-BAG-NO-LONGER-AVAILABLE":
                            stringKey = StringResources.check_out_bag_no_longer_available;
                            break;
                        case "CHK-DELIVERY-PO-BOX":
                            stringKey = StringResources.check_out_delivery_po_box;
                            break;
                        default:
                            stringKey = null;
                            break;
                    }
                } else {
                    stringKey = null;
                }

                // Fallback for unmapped codes: a code starting with CHK-, matched
                // case-sensitively, gets the generic chk_ text, as with CHK-PAYMENT-FOO. A code
                // such as RECAPTCHA-OTHER keeps its existing message.
                if (stringKey == null) {
                    String prefixCode = alert.getCode();
                    if (prefixCode != null && StringsKt.startsWith(prefixCode, "CHK-", false)) {
                        stringKey = StringResources.chk_;
                    }
                }

                if (stringKey != null) {
                    int key = stringKey.intValue();
                    String message = stringResolver.getString(key);
                    // A null lookup leaves the alert's previous message untouched.
                    if (message != null) {
                        alert.setMessage(message);
                    }
                }

                resolved.add(alert);
            }
            return resolved;
        }
        return CollectionsKt.emptyList();
    }

    public final List<CheckoutError> filterAlerts(
            List<CheckoutError> alertList,
            StringResolver stringResolver,
            AlertScope errorType
    ) {
        // Each predicate captures errorType and the resolver captures stringResolver. They run per
        // element only when the sequence is turned into a list.
        CheckoutAlertPredicate checkoutFilter = new CheckoutAlertPredicate(errorType);
        BagAlertPredicate bagFilter = new BagAlertPredicate(errorType);
        AddGiftCardAlertPredicate addGiftCardFilter = new AddGiftCardAlertPredicate(errorType);
        GiftCardSelectAlertPredicate giftCardSelectFilter = new GiftCardSelectAlertPredicate(errorType);
        AlertMessageResolver messageResolver = new AlertMessageResolver(stringResolver);
        // Nesting order: the checkout, bag, add-gift-card and gift-card-select filters run in that
        // order before AlertMessageResolver maps what passes. Messages are therefore set only on
        // alerts that passed every filter.
        return SequencesKt.toList(SequencesKt.map(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(
                SequencesKt.filter(CollectionsKt.asSequence(alertList), checkoutFilter), bagFilter),
                addGiftCardFilter), giftCardSelectFilter), messageResolver));
    }

    /**
     * Resolve message key for shipping alerts.
     */
    public static final List<DeliveryGroup> resolveShippingAlerts(
            List<DeliveryGroup> deliveryGroupList,
            StringResolver stringResolver
    ) {
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        // Unlike filterByScope, deliveryGroupList may be null here, and the result is then an
        // empty list.
        List<DeliveryGroup> result = INSTANCE.resolveShippingMessages(deliveryGroupList, stringResolver);

        if (result != null) {
            // For non-null input a mutable copy is returned, so callers can alter it without
            // touching the list built by resolveShippingMessages.
            List<DeliveryGroup> mutableResult = CollectionsKt.toMutableList(result);
            if (mutableResult != null) {
                return mutableResult;
            }
        }
        return CollectionsKt.emptyList();
    }

    public final List<DeliveryGroup> resolveShippingMessages(
            List<DeliveryGroup> deliveryGroupAlerts,
            StringResolver stringResolver) {
        // Stays null when the input is null, and resolveShippingAlerts maps that to an empty list.
        ArrayList<DeliveryGroup> resolved = null;
        if (deliveryGroupAlerts != null) {
            resolved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deliveryGroupAlerts, 10));
            for (DeliveryGroup alertItem : deliveryGroupAlerts) {
                Number stringKey;
                String code = alertItem.getCode();
                if (code != null) {
                    switch (code) {
                        case "CHK-SHIPPING-RESTRICTION-RESTRICTED-ITEMS":
                            stringKey = StringResources.chk_shipping_restriction_restricted_items;
                            break;
                        // Both no-delivery codes share one message key.
                        case "CHK-SHIPPING-NO-DELIVERY":
                        case "CHK-SHIPPING-RESTRICTION-NO-DELIVERY":
                            stringKey = StringResources.chk_shipping_restriction_no_delivery;
                            break;
                        default:
                            stringKey = null;
                            break;
                    }
                } else {
                    stringKey = null;
                }

                // Unlike resolveAlertMessages there is no prefix fallback. An unmatched shipping
                // code keeps its current message, and every group is still added.
                if (stringKey != null) {
                    int key = stringKey.intValue();
                    String message = stringResolver.getString(key);
                    if (message != null) {
                        alertItem.setMessage(message);
                    }
                }

                resolved.add(alertItem);
            }
        }

        return resolved;
    }
}
