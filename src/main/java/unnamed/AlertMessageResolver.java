/*
 * Mapping step that runs after the scope filters. It turns a summary or general alert code into a
 * string resource key, writes the resolved text onto the alert itself and returns that same alert.
 * Codes it does not recognise, and null codes, yield null instead of the alert.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertMessageResolver extends Lambda<CheckoutError> implements Function1<CheckoutError, CheckoutError> {
    public final StringResolver $stringResolver;

    @Override
    public final CheckoutError invoke(CheckoutError alert) {
        Intrinsics.checkNotNullParameter(alert, "alert");
        String code = alert.getCode();
        Integer stringKey;
        if (code != null) {
            switch (code) {
                // Three codes resolve to the same check_out_unknown_error text: CHK-UNKNOWN-ERROR,
                // CHK-GENERAL-MOBILE-ALERT-MESSAGE and CHK-GENERAL-ALERT-MESSAGE.
                case "CHK-UNKNOWN-ERROR":
                    stringKey = StringResources.check_out_unknown_error;
                    break;
                case "CHK-SUMMARY-TOTAL-LIMIT-EXCEEDED":
                    stringKey = StringResources.check_out_summary_total_limit_exceeded;
                    break;
                case "CHK-SUMMARY-PAYPAL-DECLINED":
                    stringKey = StringResources.check_out_summary_pay_pal_declined;
                    break;
                case "CHK-SUMMARY-ORDER-TOTAL-CHANGED":
                    stringKey = StringResources.check_out_summary_order_total_changed;
                    break;
                case "CHK-SUMMARY-ASSOCIATE-DISCOUNT-MISUSE":
                    stringKey = StringResources.check_out_summary_associate_discount_misuse;
                    break;
                case "CHK-SUMMARY-ORDER-TOTAL-CHANGED-GC":
                    stringKey = StringResources.check_out_summary_order_total_changed_gc;
                    break;
                case "CHK-SUMMARY-GWP-ALL-BACKORDER":
                    stringKey = StringResources.check_out_summary_gwp_all_back_order;
                    break;
                case "CHK-SUMMARY-AC-DECLINED":
                    stringKey = StringResources.check_out_summary_ac_declined;
                    break;
                case "CHK-SUMMARY-PAYMENT-GC-TOTAL-CHANGED":
                    stringKey = StringResources.check_out_summary_payment_gc_total_changed;
                    break;
                case "CHK-GENERAL-MOBILE-ALERT-MESSAGE":
                    stringKey = StringResources.check_out_unknown_error;
                    break;
                case "CHK-SUMMARY-FRAUD-REJECTED":
                    stringKey = StringResources.check_out_summary_fraud_rejected;
                    break;
                case "CHK-SUMMARY-CC-DECLINED":
                    stringKey = StringResources.check_out_summary_cc_declined;
                    break;
                case "CHK-GENERAL-ALERT-MESSAGE":
                    stringKey = StringResources.check_out_unknown_error;
                    break;
                // Unlisted codes get no key here and no prefix fallback. This includes the
                // address, bag and shipping codes handled in AlertProcessor.resolveAlertMessages.
                default:
                    stringKey = null;
                    break;
            }
        } else {
            stringKey = null;
        }

        if (stringKey != null) {
            int key = stringKey.intValue();
            // The key is looked up through the injected resolver. When the lookup yields null, the
            // alert keeps whatever message it already carried but is still returned.
            String message = this.$stringResolver.getString(key);
            if (message != null) {
                alert.setMessage(message);
            }
            return alert;
        } else {
            // Returning null rather than the unchanged alert separates an unmapped code from one
            // whose text lookup failed.
            return null;
        }
    }

    public AlertMessageResolver(StringResolver stringResolver) {
        // Arity 1 tells the Kotlin Lambda base class that this object takes one argument.
        super(1);
        this.$stringResolver = stringResolver;
    }
}
