/*
 * Reusable Rx Action whose run does nothing; both static fields hold the same instance.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction instance = new NoOpAction();
    public static final NoOpAction INSTANCE = instance;
    @Override public void run() {}
}
