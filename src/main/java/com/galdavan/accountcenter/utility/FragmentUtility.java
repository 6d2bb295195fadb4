// Keyboard and drawable helpers of the account-centre screens.
package com.galdavan.accountcenter.utility;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ads.javax.inject.Inject;

public class FragmentUtility {

    @Inject
    public FragmentUtility() {
    }

    public static void hideSoftKeyBoard(Context context, View view) {
        // A null context or view does nothing rather than throw.
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, so it hides the keyboard of the window the view sits
            // in; flag 0 adds no extra conditions.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideKeyboard(View view) {
        if (view != null) {
            // Takes the context from the view itself.
            hideSoftKeyBoard(view.getContext(), view);
        }
    }

    /**
     * A background of normalColor that shows pressedColor at the given alpha (0-255) while pressed.
     */
    public static StateListDrawable makeSelector(int normalColor, int pressedColor, int pressedAlpha) {
        StateListDrawable selector = new StateListDrawable();
        ColorDrawable pressed = new ColorDrawable(pressedColor);
        pressed.setAlpha(pressedAlpha);
        // Order matters: a StateListDrawable uses the first state set that matches, and the empty
        // set matches every state, so it must be added last or the pressed colour never shows.
        selector.addState(new int[]{android.R.attr.state_pressed}, pressed);
        selector.addState(new int[]{}, new ColorDrawable(normalColor));
        return selector;
    }
}
