/*
 * Defines the callbacks of the address search. search and onSearchClick are default methods that
 * only forward to onQueryChanged and onSearchSubmitted, so an implementer needs to handle the four
 * abstract callbacks.
 */
package unnamed

/**
 * Hears the type-ahead address search of a SearchComponent: each query change (with the callback
 * that takes its suggestions), a submitted search, a picked suggestion, and the end of searching
 * without a pick ("enter the address manually"). The component calls search/onSearchClick, which
 * are onQueryChanged/onSearchSubmitted under the names the component uses.
 */
interface SearchListener {
    /**
     * The suggestions for this query are handed back through callback, not returned.
     */
    fun onQueryChanged(queryText: String?, callback: CartItemsListener)

    fun onSearchSubmitted(encodedSearchTerms: String?)

    fun onResultReceived(queryResult: AddressSuggestion)

    fun onSearchEnded()

    fun search(query: String, callback: CartItemsListener) = onQueryChanged(query, callback)

    fun onSearchClick(query: String?) = onSearchSubmitted(query)
}
