/*
 * Callback that receives a boolean and two ints on a state change.
 */
package unnamed;

public interface LayoutChangeListener {
    void onStateChanged(boolean flag, int first, int second);
}
