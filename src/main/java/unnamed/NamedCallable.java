package unnamed;

/**
 * The interface fulfilled by callable objects with a specified name.
 *
 * @param <R> The result type returned by this callable.
 */
public interface NamedCallable<R> {
  /**
   * Get the name of this callable.
   *
   * @return The name of this callable object.
   */
  String getName();

  /**
   * Perform this callable operation and return the result.
   *
   * @param args The arguments for this callable
   * @return The result emitted by this callable.
   */
  R call(Object... args);
}
