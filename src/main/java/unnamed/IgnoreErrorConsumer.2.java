package unnamed;

/**
 * Shared singleton for places that require an error callback where failures need no handling.
 */
public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
   public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

   // Errors are deliberately ignored.
   @Override
   public final void accept(Throwable error) {
   }
}
