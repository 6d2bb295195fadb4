/*
 * Wraps two values of any types in a Kotlin Pair.
 */
package unnamed;

import kotlin.Pair;

/**
 * 数据状态包併工厂
 */
public final class PairFactory {

    public static <A, B> Pair<A, B> of(A a, B b) {
        return new Pair<>(a, b);
    }
}
