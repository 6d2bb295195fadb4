/*
 * Wires the checkout address input to the address search dialog and to CheckoutViewModel2. State
 * is shared through the fragment: the query text, the dialog's callback and the latest suggestions
 * live there, so the view model's results can reach the dialog and a picked id can be matched back
 * to a suggestion. A gain of focus shows the dialog under DIALOG_TAG, while a loss of focus writes
 * back the trimmed text and asks the view model to validate it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alvenia.libs.ui.components.input.InputComponent

/**
 * The checkout address field: focus clears its error and opens the address type-ahead
 * (AddressSearchDialogFragment), whose queries go to the checkout's address search and whose
 * suggestions come back through the fragment's cartItemsListener. A picked suggestion is fetched
 * in full (the fragment's selectedAddress observer fills the form with it); a submitted text is
 * taken as the address as typed. Leaving the field trims the text and checks it.
 */
class AddressFocusTransferListener(private val fragment: CheckoutFragment, private val rootView: View) :
    InputComponent.FocusTransferListener {

    /**
     * A getter, not a stored value: each read asks ViewModelProvider, which returns the instance
     * already held for the fragment, so every call reaches the same view model.
     */
    private val viewModel: CheckoutViewModel2
        get() = ViewModelProvider(fragment, ViewModelFactory(fragment.activity?.application))
            .get(CheckoutViewModel2::class.java)

    private val searchListener = object : AddressSearchListener {
        override fun onQueryChanged(queryText: String?, callback: CartItemsListener) {
            fragment.addressSearchQuery = queryText
            fragment.cartItemsListener = callback
            // A blank or null query still updates the fragment's stored query and callback, but it
            // starts no search.
            if (!queryText.isNullOrBlank()) viewModel.searchAddresses(queryText)
        }

        override fun onSearchSubmitted(encodedSearchTerms: String?) {
            rootView.findViewById<InputComponent>(ViewIds3.checkout_main_address_input).setValueText(encodedSearchTerms)
            dismiss()
        }

        override fun onResultReceived(queryResult: AddressSuggestion) {
            // The pick is matched by id against the fragment's current suggestions. With no list
            // or no match nothing is selected, yet the dialog still closes.
            fragment.addressSuggestions?.firstOrNull { it.id == queryResult.id }?.let { viewModel.selectAddress(it) }
            dismiss()
        }

        override fun onSearchEnded() {
        }
    }

    override fun onFocusChanged(view: InputComponent, hasFocus: Boolean) {
        view.resetInputState()
        val fragmentManager = fragment.activity?.supportFragmentManager ?: return
        // The error state resets on every focus change, even when there is no activity. The tag
        // check stops a second dialog from opening when focus returns while one is showing.
        if (hasFocus && fragmentManager.findFragmentByTag(DIALOG_TAG) == null) {
            AddressSearchDialogFragment.newInstance(Bundle()).also { it.listener = searchListener }
                .show(fragmentManager, DIALOG_TAG)
        }
    }

    override fun onFocusCleared(view: InputComponent) {
        // Worked: "  12 Main St " becomes "12 Main St" before validation, and null text stays
        // null.
        val query = view.text?.trim()
        view.setValueText(query)
        viewModel.validateAddress(view)
    }

    private fun dismiss() {
        (fragment.activity?.supportFragmentManager?.findFragmentByTag(DIALOG_TAG) as? AddressSearchDialogFragment)
            ?.dismissAllowingStateLoss()
    }

    companion object {
        const val DIALOG_TAG = "ADDRESS_SEARCH_DIALOG"
    }
}
