/*
 * Hides and shows the soft keyboard through the InputMethodManager of a view's context, and moves
 * focus into form components. focusInput and setupInput search a component for its first EditText
 * and fall back to the component itself. The fragment helpers use the fragment's view, or else the
 * activity's focused view. Every method returns at once on a null argument.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** Soft-keyboard and focus helpers of the checkout forms. */
public final class CheckoutSetup {

    private CheckoutSetup() {
    }

    private static InputMethodManager inputMethods(@NonNull View view) {
        // getSystemService can return null, so callers check before use.
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Hides the keyboard shown for the given view's window. */
    public static void hideKeyboard(@Nullable View view) {
        if (view == null) return;
        InputMethodManager imm = inputMethods(view);
        // Works from the window token, so any view in the same window closes the keyboard, not
        // only the focused one.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Focuses the given view and shows the keyboard for it. */
    public static void showKeyboard(@Nullable View view) {
        if (view == null) return;
        // Focus comes first, since the input method shows only for the focused view.
        view.requestFocus();
        InputMethodManager imm = inputMethods(view);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Moves focus to the input's text field and opens the keyboard there. */
    public static void focusInput(@Nullable View input) {
        if (input == null) return;
        View field = findEditText(input);
        // A component with no EditText inside gets the focus and the keyboard itself.
        showKeyboard(field != null ? field : input);
    }

    /** Lets the input's text field take focus by touch (the offer-code dialog's field). */
    public static void setupInput(@Nullable View input) {
        if (input == null) return;
        View field = findEditText(input);
        View target = field != null ? field : input;
        target.setFocusable(true);
        // In touch mode, only the focusableInTouchMode flag lets a tap give the view focus.
        target.setFocusableInTouchMode(true);
    }

    /** Closes the keyboard of the fragment's window. */
    public static void closeKeyboard(@Nullable Fragment fragment) {
        hideFragmentKeyboard(fragment);
    }

    public static void hideFragmentKeyboard(@Nullable Fragment fragment) {
        if (fragment == null) return;
        View view = fragment.getView();
        // getView is null before the fragment's view is created or after it is destroyed. The
        // activity's focused view is used then, and if that is null too, nothing is hidden.
        if (view == null) {
            Activity activity = fragment.getActivity();
            view = activity != null ? activity.getCurrentFocus() : null;
        }
        hideKeyboard(view);
    }

    /** A screen comes up with no field focused and the keyboard closed. */
    public static void attach(@Nullable Fragment fragment) {
        if (fragment == null) return;
        View view = fragment.getView();
        if (view != null) {
            // findFocus returns the focused view anywhere under the root, or null when focus is
            // outside it.
            View focused = view.findFocus();
            if (focused != null) focused.clearFocus();
        }
        hideFragmentKeyboard(fragment);
    }

    private static View findEditText(View view) {
        // Searches depth-first in child order and stops at the first EditText, so a component with
        // two fields always yields the earlier one.
        if (view instanceof EditText) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
