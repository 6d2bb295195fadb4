package unnamed;

/**
 * Error handler that discards every error; use the shared INSTANCE.
 */
public final class NoOpErrorConsumer<T> implements Consumer<Throwable> {

    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void accept(Throwable error) {
    }

}
