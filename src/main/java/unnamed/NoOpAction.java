package unnamed;

/**
 * Shared action that does nothing, for completions that need no handling.
 */
public final class NoOpAction implements Action {
    public static final NoOpAction instance = new NoOpAction();
    @Override public void run() {}
}
