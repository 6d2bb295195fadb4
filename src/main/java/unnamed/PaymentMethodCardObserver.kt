/*
 * The input is looked up in the held view on every change. When the input is absent the change is
 * dropped, and a null card is passed straight to bindCardDetails.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.alvenia.libs.shopping.ui.view.CreditCardInputView

/** Puts the order's card (masked) into the card input, or empties the input when there is none. */
class PaymentMethodCardObserver(private val view: View) : Observer<CardInfo?> {
    override fun onChanged(card: CardInfo?) {
        view.findViewById<CreditCardInputView>(ViewIds3.credit_card_number_input)?.bindCardDetails(card)
    }
}
