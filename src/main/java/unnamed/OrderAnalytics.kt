/*
 * Reports the thank-you page's two clicks and the placed order as actions under the same page
 * name. Only the purchase event also passes Analytics2's current page name, the order and the
 * joined item names.
 */
package unnamed

/** Events of the order confirmation (thank-you) page. */
object OrderAnalytics {

    private const val PAGE = "order confirmation"

    fun onCompleteClick() {
        AnalyticsEvents.INSTANCE.trackAction("Close", PAGE, null, "header cta", "close", null, null, null, null, null, null)
    }

    fun onLiveChatClick() {
        AnalyticsEvents.INSTANCE.trackAction("Live Chat", PAGE, null, "live chat cta", "live chat", null, null, null, null, null, null)
    }

    /** The placed order, with the names of the products bought (comma-joined). */
    fun trackOrder(order: SimpleCheckoutOrderDetail?, itemNames: String? = null) {
        AnalyticsEvents.INSTANCE.trackAction("Purchase", PAGE, Analytics2.INSTANCE.pageName, null, null, order, itemNames, null, null, "purchase", null)
    }
}
