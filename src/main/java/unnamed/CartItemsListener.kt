/*
 * Callback for address suggestions: implementers write only onResult, and onItemsChanged copies a
 * read-only list into a new mutable one for it.
 */
package unnamed

/**
 * Receives the address suggestions found for a query. The search component calls it onResult; the
 * checkout screen hands its results on as onItemsChanged, which is the same call.
 */
interface CartItemsListener {
    fun onResult(items: MutableList<AddressSuggestion>)

    fun onItemsChanged(items: List<AddressSuggestion>) = onResult(items.toMutableList())
}
