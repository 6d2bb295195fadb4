/*
 * Closes the soft keyboard for an activity's window, and does nothing for a null activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

/** Hides the soft keyboard of an activity. */
public final class KeyboardHelper {

    private KeyboardHelper() {
    }

    public static void hideKeyboard(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With nothing focused, the decor view still supplies the window token that the input
            // manager needs.
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flag 0 hides the keyboard even when it was shown explicitly.
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
