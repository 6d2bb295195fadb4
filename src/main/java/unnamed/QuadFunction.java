package unnamed;

/**
 * A function that takes four arguments.
 *
 * @param <P1> the first argument.
 * @param <P2> the second argument.
 * @param <P3> the third argument.
 * @param <P4> the fourth argument.
 * @param <R> return type.
 */
public interface QuadFunction<P1, P2, P3, P4, R> extends Function<R> {
  /**
   * Calls this function with the given parameters.
   *
   * @param p1 first argument.
   * @param p2 second argument.
   * @param p3 third argument.
   * @param p4 fourth argument.
   * @return result.
   */
  R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
