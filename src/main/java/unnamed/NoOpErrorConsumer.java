package unnamed;

public final class NoOpErrorConsumer<T> implements Consumer<Throwable> {
    /**
     * Shared instance. Every error passed to accept is dropped without logging or rethrowing.
     */
    public static final NoOpErrorConsumer instance = new NoOpErrorConsumer();

    @Override
    public final void accept(Throwable error) {
        //no-op
    }
}
