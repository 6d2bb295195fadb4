/*
 * Callbacks for an option's checked state, for dismissal, and for changes in loading state.
 */
package unnamed;

public interface SelectionListener {
    void onOptionChanged(int id, boolean checked);

    void onDismiss();

    void onLoadingChanged(boolean loading);
}
