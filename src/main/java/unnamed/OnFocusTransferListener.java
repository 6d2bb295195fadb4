package unnamed;

import android.view.View;

/**
 * Focus changes of an LBAFormEditText field; a listener takes the one it needs.
 */
public interface OnFocusTransferListener {

    default void onFocusGained(View view, boolean hasFocus) { }

    default void onFocusLost(View view) { }
}
