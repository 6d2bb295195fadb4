/*
 * A single-method callback that receives a field's new text as a String.
 */
package unnamed;

/**
 * Text changes of an LBAFormEditText field.
 */
public interface OnTextChangedListener {

    void onTextChanged(String text);
}
