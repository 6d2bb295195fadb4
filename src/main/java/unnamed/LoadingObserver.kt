/*
 * Reacts only to View.VISIBLE: the focused view under view, if any, has its keyboard hidden and
 * then loses focus. null and other values do nothing.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer

/** While checkout loads (View.VISIBLE), the focused field gives up focus and the keyboard closes. */
class LoadingObserver(private val view: View) : Observer<Int?> {
    override fun onChanged(visibility: Int?) {
        if (visibility == View.VISIBLE) {
            view.findFocus()?.let {
                CheckoutSetup.hideKeyboard(it)
                it.clearFocus()
            }
        }
    }
}
