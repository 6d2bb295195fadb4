package unnamed;

/**
 * Shared error consumer that drops every error it receives.
 */
public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();
    @Override public void accept(final Throwable e) {}
}
