/*
 * Gives every focus hook and the editor-action hook an empty default, so an implementer overrides
 * only the events it handles. Which of them fire is up to the field that calls them.
 */
package unnamed;

import android.view.View;

/**
 * Focus changes of an LBAFormEditText field; a listener takes the one it needs.
 */
public interface OnFocusTransferListener {

    default void onFocusGained(View view, boolean hasFocus) { }

    default void onFocusLost(View view) { }

    /** Every focus change of the field, gained or lost. */
    default void onFocusChange(View view, boolean hasFocus) { }

    /** The field's keyboard action (done/next) was pressed. */
    default void onEmailEditorAction(View editTextView) { }
}
