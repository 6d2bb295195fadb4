/*
 * Hides the keyboard when the search field's Done action fires and consumes only that action.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

/**
 * Editor action listener for the address search input field.
 */
internal class SearchEditorActionListener(private val text: EditText) :
        TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                CheckoutSetup.hideKeyboard(text)
                return true
            }
        }
        // Any other action returns false, so the default editor handling still runs.
        return false
    }
}
