package unnamed;

/**
 * Completion handler that does nothing; use the shared INSTANCE.
 */
public final class NoOpAction implements Action {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }

}
