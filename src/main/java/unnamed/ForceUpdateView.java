/*
 * The view contract a presenter uses to show the update prompt.
 */
package unnamed;

/** Shows the update prompt; a forced one cannot be passed. */
public interface ForceUpdateView {
    void showUpdate(boolean isForced, String message);
}
