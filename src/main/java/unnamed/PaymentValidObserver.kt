/*
 * Only an explicit false sets the error, and true or null leave the input untouched. The input is
 * looked up anew each time, so a missing input is skipped.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.alvenia.libs.shopping.ui.view.CreditCardInputView

/** A payment the server refused marks the card input with the invalid-card error. */
class PaymentValidObserver(private val view: View) : Observer<Boolean?> {
    override fun onChanged(valid: Boolean?) {
        if (valid == false) {
            view.findViewById<CreditCardInputView>(ViewIds3.credit_card_number_input)
                ?.setError(view.context.getString(StringResources.input_error_enter_valid_credit_card))
        }
    }
}
