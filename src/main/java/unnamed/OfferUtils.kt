/*
 * Helpers for ModuleTag offers: marking offers as duplicated in bulk, copying them, labelling
 * them, checking whether they can be used, and pushing a wallet's offers to a
 * LocalyticsAnalyticsTracker as profile attributes. Several methods choose an offer's key in the
 * same order: primary, then secondary, then tertiary, taking the first non-empty one. Start and
 * end dates are treated as epoch seconds. reportOffers multiplies them by 1000 for Calendar, and
 * hasPassed divides the provider's now() by 1000 before comparing. The object keeps one lazily
 * created Calendar that reportOffers reuses for every date it formats.
 */
package unnamed

import com.google.gson.Gson
import java.util.Calendar

public object OfferUtils {
    /**
     * Shared by every caller of getCalendar. Each date conversion in reportOffers overwrites its
     * time, so its fields mean something only right after they are set.
     */
    private var calendar: Calendar? = null
    @JvmStatic
    public fun filterOffers(list: ArrayList<ModuleTag>?, filterType: String): ArrayList<ModuleTag>? {
        // Any filterType other than "all" (compared ignoring case) returns the list untouched.
        // With "all", active offers that are not yet used are marked duplicated in place, and the
        // same list is returned, not a filtered copy.
        if(!filterType.equals("all", true)) return list
        list?.filter { item -> item.isActive() && !item.isUsed() }?.forEach { item -> markDuplicated(item) }
        return list
    }

    @JvmStatic
    public fun deepCopy(offer: ModuleTag): ModuleTag {
        val gson = Gson()
        // Round-trips through JSON, so the copy holds only what Gson serializes and shares none of
        // those objects with the original.
        val n = gson.fromJson(gson.toJson(offer), ModuleTag::class.java)
        return n
    }

    public fun reportOffers(tracker: LocalyticsAnalyticsTracker?, wallet: ApiError?) {
        // Zero when the wallet or its offer list is null. An empty list also skips reporting,
        // leaving the tracker's attributes as they were.
        val previousOffersInWallet = wallet?.getOffers()?.size ?: 0
        if (tracker != null && wallet?.getOffers() != null && previousOffersInWallet != 0) {
            val newOfferKeys = ArrayList<String>(previousOffersInWallet)
            val newOfferNames = ArrayList<String>(previousOffersInWallet)
            val newOfferDates = ArrayList<String>(previousOffersInWallet)

            if (wallet.getOffers() == null) {
                return
            }

            wallet.getOffers()?.asSequence()?.forEach {
                val offerKey = it.getPrimaryKey()
                val offerTertiaryKey = it.getSecondaryKey()
                val offerHuman10 = it.getTertiaryKey()
                // An offer with no non-empty key adds nothing here, so the three arrays need not
                // line up index by index.
                if (!offerKey.isNullOrEmpty()) {
                    newOfferKeys.add(offerKey)
                } else if (!offerTertiaryKey.isNullOrEmpty()) {
                    newOfferKeys.add(offerTertiaryKey)
                } else if (!offerHuman10.isNullOrEmpty()) {
                    newOfferKeys.add(offerHuman10)
                }

                val calendar = getCalendar()
                // Reports the later of the two dates. For example, start 200 and end 100 gives the
                // start, and equal dates take the end.
                if (it.getStartDate() > it.getEndDate()) {
                    calendar?.timeInMillis = 1000 * it.getStartDate()
                    // Calendar.MONTH is zero-based, so a January date is formatted with month 0.
                    // The fields are not zero-padded and use the default time zone.
                    val offerDate = "${calendar?.get(Calendar.YEAR)}-${calendar?.get(Calendar.MONTH)}-${calendar?.get(Calendar.DAY_OF_MONTH)}"
                    newOfferDates.add(offerDate)
                } else {
                    calendar?.timeInMillis = 1000 * it.getEndDate()
                    val offerDate = "${calendar?.get(Calendar.YEAR)}-${calendar?.get(Calendar.MONTH)}-${calendar?.get(Calendar.DAY_OF_MONTH)}"
                    newOfferDates.add(offerDate)
                }

                val offerName = it.getName()
                if (offerName != null) {
                    newOfferNames.add(offerName)
                }
            }

            tracker.setProfileAttributes("Offers In Wallet – Offer Key", newOfferKeys.toTypedArray())
            tracker.setProfileAttributes("Offers In Wallet – Offer Name", newOfferNames.toTypedArray())
            tracker.setProfileAttributes("Offers in Wallet Expiration Date", newOfferDates.toTypedArray())
        }
    }

    fun getCalendar(): Calendar? {
        if (calendar == null) {
            calendar = Calendar.getInstance()
        }
        return calendar
    }

    fun getOfferLabel(offer: ModuleTag): String? {
        var barcodeLabel: String? = null
        if (!isNullOrEmpty(offer.getPrimaryKey())) {
            barcodeLabel = offer.getPrimaryKey()
        } else if (!isNullOrEmpty(offer.getSecondaryKey())) {
            barcodeLabel = offer.getSecondaryKey()
        } else if (!isNullOrEmpty(offer.getTertiaryKey())) {
            barcodeLabel = offer.getTertiaryKey()
        }
        return barcodeLabel
    }

    fun concatOfferText(offer: ModuleTag?): String? {
        if (offer == null) {
            return null
        }
        val builder = StringBuilder()
        // Appends secondary, tertiary, then primary, with no separator. When all three are null
        // the result is an empty string rather than null.
        if (offer.getSecondaryKey() != null) {
            builder.append(offer.getSecondaryKey())
        }
        if (offer.getTertiaryKey() != null) {
            builder.append(offer.getTertiaryKey())
        }
        if (offer.getPrimaryKey() != null) {
            builder.append(offer.getPrimaryKey())
        }
        return builder.toString()
    }

    fun isOfferUsable(offer: ModuleTag): Boolean {
        // True when each present key's date condition holds. A primary key needs both dates
        // passed, a secondary key needs the start passed, and a tertiary key needs the end passed.
        // An offer with all keys empty is always usable.
        if ((isNullOrEmpty(offer.getPrimaryKey()) || (hasPassed(offer.getStartDate()) && hasPassed(offer.getEndDate()))) && ((isNullOrEmpty(offer.getSecondaryKey()) || hasPassed(offer.getStartDate())) && (isNullOrEmpty(offer.getTertiaryKey()) || hasPassed(offer.getEndDate())))) {
            return true
        }
        return false
    }

    fun isNullOrEmpty(string: String?): Boolean {
        return string == null || string.isEmpty()
    }

    fun hasPassed(time: Long): Boolean {
        // now() is divided by 1000 so the comparison is in seconds. A time equal to the current
        // second counts as passed.
        return SystemTimeProvider.getInstance().now() / 1000 >= time
    }

    public fun markDuplicated(item: ModuleTag) {
        // Sets the offer used and disabled, hides its barcode and replaces the barcode text. The
        // last three setters write back the values the item already holds.
        item.setUsed(true)
        item.setDisabled(true)
        item.setBarcodeHidden(true)
        item.setStatus("Duplicated")
        item.setBarcodeText("NO BARCODE REQUIRED")
        item.setOfferCode(item.getOfferCode())
        item.setDiscount(item.getDiscount())
        item.setStartDate(item.getStartDate())
    }
}
