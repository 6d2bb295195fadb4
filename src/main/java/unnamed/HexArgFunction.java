/*
 * Generic six-argument function type with result R, declaring no methods.
 */
package unnamed;

public interface HexArgFunction <P1, P2, P3, P4, P5, P6, R> extends Function<R> {}
