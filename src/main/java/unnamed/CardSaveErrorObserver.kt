/*
 * Watches the alert flag of a card save and, when it is true, smooth-scrolls the nested scroll
 * view to the top. A null or false value, or a missing scroll view, does nothing.
 */
package unnamed

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer

/** When a save came back with a blocking alert, the page scrolls up to the alerts at its top. */
class CardSaveErrorObserver(private val view: View) : Observer<Boolean?> {
    override fun onChanged(hasAlert: Boolean?) {
        if (hasAlert == true) {
            view.findViewById<NestedScrollView>(ViewIds3.nested_scroll)?.smoothScrollTo(0, 0)
        }
    }
}
