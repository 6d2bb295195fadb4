/*
 * The clicked view is ignored. Both containers are looked up in the held root, the summary is
 * hidden and the input is shown, and a container that is missing is skipped.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout

/** A tap on the chosen payment method opens the card input in its place. */
class PaymentMethodClickListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.findViewById<LinearLayout>(ViewIds3.payment_method_container)?.visibility = View.GONE
        view.findViewById<LinearLayout>(ViewIds3.payment_method_input_container)?.visibility = View.VISIBLE
    }
}
