/*
 * Turns offer data into display strings. The urgency text takes the earliest positive end date
 * among a module's items, or its tags when items is null, and turns the seconds left into whole
 * days. Status texts prefer the served value and fall back to "EXPIRED" once a positive expiry has
 * passed. End dates and expiries are epoch seconds, compared with the current time in seconds.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Offer texts: names, in-app/in-store status, and the urgency callout ("Ends today"). */
public class OfferTextFormatter {

    public final Context context;

    public OfferTextFormatter(@NonNull Context context) {
        this.context = context;
    }

    /** The urgency text of an offer module: from the offer of its items that ends first. */
    @NonNull
    public String getUrgencyText(@Nullable ModuleData moduleData) {
        ModuleTag first = null;
        // items wins whenever it is non-null, even when empty; tags are used only when items is
        // null.
        List<ModuleTag> offers = moduleData == null ? null : (moduleData.items != null ? moduleData.items : moduleData.tags);
        if (offers != null) {
            for (ModuleTag offer : offers) {
                // End dates of 0 or below are skipped. Past end dates are not, so an ended offer
                // can be chosen and give "".
                if (offer != null && offer.getEndDate() > 0 && (first == null || offer.getEndDate() < first.getEndDate())) {
                    first = offer;
                }
            }
        }
        return first == null ? "" : formatUrgencyText(first);
    }

    /** The text that describes the module to accessibility: its urgency text, if any. */
    @NonNull
    public String format(@Nullable ModuleData moduleData) {
        return getUrgencyText(moduleData);
    }

    /** "Ends today", "Ends tomorrow", "Ends in N days" (within a week); "" otherwise or when over. */
    @NonNull
    public static String formatUrgencyText(@Nullable ModuleTag offer) {
        if (offer == null || offer.getEndDate() <= 0) {
            return "";
        }
        // Divides the current millis by 1000 to match the end date in seconds.
        long remainingSeconds = offer.getEndDate() - System.currentTimeMillis() / 1000;
        if (remainingSeconds < 0) {
            return "";
        }
        // toDays truncates. 129600 seconds (36 hours) is 1 day, "Ends tomorrow"; 23 hours is 0
        // days, "Ends today" even if the end falls after midnight.
        long days = TimeUnit.SECONDS.toDays(remainingSeconds);
        if (days == 0) {
            return "Ends today";
        } else if (days == 1) {
            return "Ends tomorrow";
        } else if (days < 7) {
            return "Ends in " + days + " days";
        }
        // 7 or more days left gives "".
        return "";
    }

    /** The offer's urgency text (see formatUrgencyText). */
    @NonNull
    public String formatUrgency(@Nullable ModuleTag offer) {
        return formatUrgencyText(offer);
    }

    @NonNull
    public static String getOfferName(@Nullable ModuleTag offer) {
        if (offer == null) {
            return "";
        }
        // The name if it is non-empty, else the offer label, else "".
        if (offer.getName() != null && !offer.getName().isEmpty()) {
            return offer.getName();
        }
        String label = OfferUtils.INSTANCE.getOfferLabel(offer);
        return label != null ? label : "";
    }

    /** The served in-app status, else "EXPIRED" once its expiry (seconds) has passed, else "". */
    @NonNull
    public static String getInAppStatus(@NonNull ModuleTag offer) {
        return firstNonEmpty(offer.getInAppStatus(), expiredText(offer.getInAppExpiry()));
    }

    /** The served in-store status, else "EXPIRED" once its expiry (seconds) has passed, else "". */
    @NonNull
    public static String getInStoreStatus(@NonNull ModuleTag offer) {
        return firstNonEmpty(offer.getInStoreStatus(), expiredText(offer.getInStoreExpiry()));
    }

    static String expiredText(long expirySeconds) {
        // An expiry exactly at the current second counts as expired. Example: expiry 1000 at now
        // 2000 gives "EXPIRED"; 0 or a future expiry gives null.
        return expirySeconds > 0 && expirySeconds <= System.currentTimeMillis() / 1000 ? "EXPIRED" : null;
    }

    static String firstNonEmpty(@Nullable String a, @Nullable String b) {
        if (a != null && !a.isEmpty()) return a;
        // An empty a falls through to b, and a null b becomes "".
        return b != null ? b : "";
    }

    /** In-app offers, ending first first. */
    public static class InAppComparator implements Comparator<ModuleTag> {
        @Override
        public int compare(ModuleTag a, ModuleTag b) {
            // Offers without an end date (0) sort before every dated one.
            return Long.compare(a.getEndDate(), b.getEndDate());
        }
    }

    /** In-store offers, ending first first. */
    public static class InStoreComparator implements Comparator<ModuleTag> {
        @Override
        public int compare(ModuleTag a, ModuleTag b) {
            return Long.compare(a.getEndDate(), b.getEndDate());
        }
    }
}
