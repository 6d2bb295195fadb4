/*
 * Adapts the general onTextChanged callback to onPasswordTextChanged, so implementers write only
 * the password method.
 */
package unnamed;

import androidx.annotation.Nullable;

/** A form that hears its password field's text: every change goes to onPasswordTextChanged. */
public interface TextChangedListener extends OnTextChangedListener {
    void onPasswordTextChanged(@Nullable String text);

    @Override
    default void onTextChanged(String text) {
        onPasswordTextChanged(text);
    }
}
