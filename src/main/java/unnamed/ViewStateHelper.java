/*
 * Holds one static entry point that receives a listener together with its current and target
 * states.
 */
package unnamed;

public final class ViewStateHelper {

    public static void applyState(VideoListener onScrollListener,
                                  int currentState, int targetState) {
    }
}
