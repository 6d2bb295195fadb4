/*
 * Shared singleton for the active, not-completed state, printed as "Active".
 */
package unnamed;

public final class ActiveState implements NotCompleted {
    public static final ActiveState instance = new ActiveState();

    public String toString() {
        return "Active";
    }
}
