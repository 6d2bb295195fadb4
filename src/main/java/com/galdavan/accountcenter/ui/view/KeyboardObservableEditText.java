/*
 * Overrides the pre-IME key hook so a back press that closes the soft keyboard also drops this
 * field's focus, gated by the two flags set through the setters.
 */
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that notices the keyboard being dismissed (back key): it then clears its focus, so
 * the view told (setChangeFocusOnKeyboardDismiss) runs its on-focus-lost checks.
 */
public class KeyboardObservableEditText extends AppCompatEditText {

    public View focusOwner;
    public boolean changeFocusOnKeyboardDismiss;
    public boolean clearFocus = true;

    public KeyboardObservableEditText(Context context) {
        super(context);
    }

    public KeyboardObservableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChangeFocusOnKeyboardDismiss(View focusOwner, boolean changeFocus) {
        this.focusOwner = focusOwner;
        this.changeFocusOnKeyboardDismiss = changeFocus;
    }

    public void setClearFocus(boolean clearFocus) {
        this.clearFocus = clearFocus;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Reacting only to the key-up means one back press triggers one clearFocus, and both flags
        // must be true. The event still goes to super, so the keyboard closes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && changeFocusOnKeyboardDismiss && clearFocus) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
