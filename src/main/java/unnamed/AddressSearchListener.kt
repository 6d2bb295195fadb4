package unnamed

/** The address search dialog's listener is the search component's listener. */
typealias AddressSearchListener = SearchListener
