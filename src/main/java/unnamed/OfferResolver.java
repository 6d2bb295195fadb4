/*
 * Merges an order's shipment offers with a list of parent offers into one display list, and turns
 * each shipment offer whose status code is not the applied one into a localized checkout error.
 * loadOffersAndAlerts is the entry point: once the parent offers arrive, buildOffersAndAlerts
 * keeps the selected shipment offers and passes them to combineOffers, which builds each entry
 * through toAppliedOffer. Error text then comes from resolveErrorMessage and offerMessage. Offers
 * in the two lists are matched only by equal codes, and two null codes count as equal.
 * isBelowThreshold separately compares the selected count with the session's configured maximum.
 */
package unnamed;

import androidx.annotation.StringRes;
import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;

public final class OfferResolver {

    /**
     * Shared instance through which the static methods reach combineOffers and toAppliedOffer.
     */
    public static final OfferResolver INSTANCE = new OfferResolver();

    /**
     * Builds the result in two passes. First, every shipment offer gives one entry, in list order,
     * including duplicates. Second, parent offers whose code matched no entry are appended. Either
     * list may be null and is then skipped. Example: shipments [A, B] with parents [B, C] gives A,
     * then B enriched from parent B, then C marked unselected.
     */
    public final List<AppliedOffer> combineOffers(List<AppliedOffer2> list, List<AppliedOffer> list2) {
        ArrayList<AppliedOffer> arrayList = new ArrayList<>();
        if (list != null) {
            Iterator<AppliedOffer2> shipmentIterator = list.iterator();
            while (shipmentIterator.hasNext()) {
                AppliedOffer2 next = shipmentIterator.next();
                OfferResolver offerResolver = INSTANCE;
                AppliedOffer matchingOffer = null;
                if (list2 != null) {
                    Iterator<AppliedOffer> offerIterator = list2.iterator();
                    // Stops at the first parent offer with an equal code, so later parents with
                    // the same code never enrich a shipment offer.
                    while (true) {
                        if (!offerIterator.hasNext()) {
                            break;
                        }
                        AppliedOffer candidate = offerIterator.next();
                        if (Intrinsics.areEqual(candidate.getCode(), next.getCode())) {
                            matchingOffer = candidate;
                            break;
                        }
                    }
                }
                // matchingOffer stays null when list2 is null or has no equal code, so
                // toAppliedOffer falls back to shipment-only data.
                arrayList.add(offerResolver.toAppliedOffer(next, matchingOffer));
            }
        }
        if (list2 != null) {
            // Offers that no shipment offer matched are appended as not selected.
            ArrayList<AppliedOffer> arrayList2 = new ArrayList<>();
            Iterator<AppliedOffer> offerIterator = list2.iterator();
            while (offerIterator.hasNext()) {
                AppliedOffer offer = offerIterator.next();
                boolean alreadyAdded = false;
                // This only checks the first-pass entries, not arrayList2. Two unmatched parent
                // offers with the same code are therefore both appended.
                if (!arrayList.isEmpty()) {
                    Iterator<AppliedOffer> addedIterator = arrayList.iterator();
                    while (true) {
                        if (addedIterator.hasNext()) {
                            if (Intrinsics.areEqual(addedIterator.next().getCode(), offer.getCode())) {
                                alreadyAdded = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (!alreadyAdded) {
                    arrayList2.add(offer);
                }
            }
            Iterator<AppliedOffer> remainingIterator = arrayList2.iterator();
            while (remainingIterator.hasNext()) {
                // Under the Kotlin copy$default convention, mask 15 keeps the first four
                // constructor fields from the original and takes only the explicit false for the
                // fifth.
                arrayList.add(AppliedOffer.copy$default(remainingIterator.next(), null, null, false, null, false, 15, null));
            }
        }
        return arrayList;
    }

    /**
     * Counts the selected offers and reports whether there is room for another. A null list always
     * gives true. Example with a maximum of 3: two selected gives true and three gives false; with
     * a maximum of 0, any non-null list gives false.
     */
    public static final boolean isBelowThreshold(List<AppliedOffer2> list) {
        Integer valueOf;
        if (list == null) {
            valueOf = null;
        } else {
            ArrayList<AppliedOffer2> arrayList = new ArrayList<>();
            for (AppliedOffer2 offer : list) {
                if (offer.isSelected()) {
                    arrayList.add(offer);
                }
            }
            valueOf = Integer.valueOf(arrayList.size());
        }
        int maxOffers = UserSession.instance.getConfig().getMaxOffers();
        // The comparison is >=, so reaching the maximum already counts as not below it.
        if (valueOf != null && valueOf.intValue() >= maxOffers) {
            return false;
        }
        return true;
    }

    /**
     * Builds the work lazily: buildOffersAndAlerts runs inside map only when the parent-offer
     * Single emits, and it uses the order and resolver captured here.
     */
    public static final Single<Pair<List<AppliedOffer>, List<CheckoutError>>> loadOffersAndAlerts(final SimpleCheckoutOrderDetail currentOrder, final StringResolver stringResolver) {
        Single<List<AppliedOffer>> parentOffersSource = FragmentNavigator.getParentOffers();
        // A null source is replaced by an empty list, so the combine step still runs and yields
        // only the selected shipment offers.
        if (parentOffersSource == null) {
            Single<List<AppliedOffer>> just = Single.just(kotlin.collections.CollectionsKt.emptyList());
            parentOffersSource = just;
        }
        Single map = parentOffersSource.map(new Function() {
            @Override
            public final Object apply(Object obj) {
                return buildOffersAndAlerts(currentOrder, stringResolver, (List<AppliedOffer>) obj);
            }
        });
        return map;
    }

    /**
     * Returns the combined offer list together with the errors for those shipment offers whose
     * status code is present and not the applied code.
     */
    private static Pair<List<AppliedOffer>, List<CheckoutError>> buildOffersAndAlerts(SimpleCheckoutOrderDetail simpleCheckoutOrderDetail, StringResolver stringResolver, List<AppliedOffer> parentOffers) {
        Object obj;
        List<AppliedOffer2> shipmentOffers = simpleCheckoutOrderDetail.getShipments2();
        // Stays null when the order has no shipment offers; combineOffers then uses only the
        // parent offers.
        ArrayList<AppliedOffer2> arrayList = null;
        if (shipmentOffers != null) {
            ArrayList<AppliedOffer2> arrayList2 = new ArrayList<>();
            for (AppliedOffer2 offer : shipmentOffers) {
                if (offer.isSelected()) {
                    arrayList2.add(offer);
                }
            }
            arrayList = arrayList2;
        }
        ArrayList<CheckoutError> arrayList3 = new ArrayList<>();
        List<AppliedOffer> combinedOffers = INSTANCE.combineOffers(arrayList, parentOffers);
        if (shipmentOffers != null) {
            // Walks all shipment offers, not just the selected ones. An unselected offer can still
            // raise an error and may match a parent-only entry in combinedOffers.
            for (AppliedOffer2 shipmentOffer : shipmentOffers) {
                // getStatus() is dereferenced without a null check, so every shipment offer must
                // carry a status. A null status code produces no error.
                if (shipmentOffer.getStatus().getCode() != null && !Intrinsics.areEqual("CHK-OFFER-APPLIED", shipmentOffer.getStatus().getCode())) {
                    Iterator<AppliedOffer> offerIterator = combinedOffers.iterator();
                    while (true) {
                        if (offerIterator.hasNext()) {
                            obj = offerIterator.next();
                            if (Intrinsics.areEqual(((AppliedOffer) obj).getCode(), shipmentOffer.getCode())) {
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    AppliedOffer appliedOffer = (AppliedOffer) obj;
                    // An entry with details always yields an error, even if the text is blank. The
                    // other branch drops blank text.
                    if (appliedOffer != null && appliedOffer.getHasDetails()) {
                        String message = resolveErrorMessage(stringResolver, shipmentOffer.getStatus().getCode(), appliedOffer.getDescription(), shipmentOffer.getCode());
                        // Constructor mask 4 leaves the third argument at its default value.
                        arrayList3.add(new CheckoutError(message, shipmentOffer.getCode(), null, 4, null));
                    } else {
                        // With no combined entry, the offer name is null, so the message falls
                        // back to the generic form filled with the offer code.
                        String message = resolveErrorMessage(stringResolver, shipmentOffer.getStatus().getCode(), appliedOffer == null ? null : appliedOffer.getDescription(), shipmentOffer.getCode());
                        if (message != null && !kotlin.text.StringsKt.isBlank(message)) {
                            arrayList3.add(new CheckoutError(message, shipmentOffer.getCode(), null, 4, null));
                        }
                    }
                }
            }
        }
        return new Pair<>(combinedOffers, arrayList3);
    }

    /**
     * Maps a status code to a pair of generic and named string resources. Several codes share one
     * pair; for example 2003, 3003 and 3027 all resolve to the offer-not-valid pair. A null or
     * unlisted code takes that same pair.
     */
    public static final String resolveErrorMessage(StringResolver stringResolver, String errorCode, String offerName, String offerId) {
        if (errorCode != null) {
            switch (errorCode) {
                case "CHK-OFFER-ALREADY-APPLIED":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.offer_already_applied_generic, com.obnolix.vsaa.R.string.offer_already_applied);
                case "CHK-OFFER-NOT-APPLIED":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.check_offer_not_applied_generic, com.obnolix.vsaa.R.string.check_offer_not_applied);
                case "2003":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.offer_not_valid_typed_correctly_generic, com.obnolix.vsaa.R.string.offer_not_valid);
                case "3002":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.max_number_attempt_reached_generic, com.obnolix.vsaa.R.string.max_number_attempt_reached);
                case "3003":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.offer_not_valid_typed_correctly_generic, com.obnolix.vsaa.R.string.offer_not_valid);
                case "3005":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.coupon_not_active_generic, com.obnolix.vsaa.R.string.coupon_not_active);
                case "3006":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.coupon_expired_generic, com.obnolix.vsaa.R.string.coupon_expired);
                case "3007":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.offer_not_valid_typed_correctly_generic, com.obnolix.vsaa.R.string.offer_not_valid);
                case "3008":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.offer_not_valid_typed_correctly_generic, com.obnolix.vsaa.R.string.offer_not_valid);
                case "3016":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.offer_not_valid_typed_correctly_generic, com.obnolix.vsaa.R.string.offer_not_valid);
                case "3019":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.offer_not_valid_typed_correctly_generic, com.obnolix.vsaa.R.string.offer_not_valid);
                case "3020":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.offer_ended_generic, com.obnolix.vsaa.R.string.offer_ended);
                case "3022":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.max_number_attempt_reached_generic, com.obnolix.vsaa.R.string.max_number_attempt_reached);
                case "3025":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.offer_not_valid_typed_correctly_generic, com.obnolix.vsaa.R.string.offer_not_valid);
                case "3026":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.offer_not_valid_typed_correctly_generic, com.obnolix.vsaa.R.string.offer_not_valid);
                case "3027":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.offer_not_valid_typed_correctly_generic, com.obnolix.vsaa.R.string.offer_not_valid);
                case "3033":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.offer_not_valid_for_currency_generic, com.obnolix.vsaa.R.string.offer_not_valid_for_currency);
                case "CHK-OFFER-REMOVED":
                    return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.offer_removed_generic, com.obnolix.vsaa.R.string.offer_removed);
                default:
                    break;
            }
        }
        // Reached for a null code or any code not matched above.
        return offerMessage(stringResolver, offerName, offerId, com.obnolix.vsaa.R.string.offer_not_valid_typed_correctly_generic, com.obnolix.vsaa.R.string.offer_not_valid);
    }

    // Without an offer name the generic text is filled with the offer id.
    private static String offerMessage(StringResolver stringResolver, String offerName, String offerId, @StringRes int genericRes, @StringRes int specificRes) {
        // The resource string is parsed as HTML and flattened with String.valueOf, so markup is
        // dropped and only plain text is returned. A name that is blank but not null also selects
        // the generic form.
        return (offerName == null || kotlin.text.StringsKt.isBlank(offerName))
                ? String.valueOf(HtmlCompat.fromHtml(stringResolver.getString(genericRes, offerId), HtmlCompat.FROM_HTML_MODE_LEGACY))
                : String.valueOf(HtmlCompat.fromHtml(stringResolver.getString(specificRes, offerName), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Builds a display entry whose code and selected flag come from the shipment offer. The image
     * URL and details flag come only from the parent offer and are null and false without it.
     */
    public final AppliedOffer toAppliedOffer(AppliedOffer2 shipmentOffer, AppliedOffer appliedOffer) {
        String name;
        // The parent's description is preferred as the name. The shipment's display text is used
        // when there is no parent or its description is null.
        if (appliedOffer == null || (name = appliedOffer.getDescription()) == null) {
            name = shipmentOffer.getDisplayText();
        }
        return new AppliedOffer(shipmentOffer.getCode(), appliedOffer == null ? null : appliedOffer.getImageUrl(), appliedOffer == null ? false : appliedOffer.getHasDetails(), name, shipmentOffer.isSelected());
    }
}
