/*
 * Generic two-argument function contract that extends t12 with the same result type.
 */
package unnamed;

/**
 * A function taking two arguments.
 */
public interface BinaryFunction<P1, P2, R> extends t12<R> {
    R invoke(P1 p1, P2 p2);
}
