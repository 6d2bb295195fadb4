package unnamed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alvenia.libs.ui.components.input.InputComponent

/**
 * The checkout address field: focus clears its error; leaving it trims the text, checks it and
 * looks the address up, so the suggestions (and a picked one) fill the rest of the address.
 */
class AddressFocusTransferListener(private val fragment: BaseErrorFragment, private val rootView: View) :
    InputComponent.FocusTransferListener {

    private val viewModel: CheckoutViewModel2
        get() = ViewModelProvider(fragment, ViewModelFactory(fragment.activity?.application))
            .get(CheckoutViewModel2::class.java)

    override fun onFocusChanged(view: InputComponent, hasFocus: Boolean) {
        view.resetInputState()
    }

    override fun onFocusCleared(view: InputComponent) {
        val query = view.text?.trim()
        view.setValueText(query)
        if (viewModel.validateAddress(view) && !query.isNullOrEmpty()) {
            viewModel.searchAddresses(query.toString())
        }
    }
}
