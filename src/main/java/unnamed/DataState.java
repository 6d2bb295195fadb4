package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A pair of values: a result and its companion (offers and alerts, modules and their error, an
 * HTTP status and its parsed body).
 */
public final class DataState<A, B> implements Serializable {
    private final A first;
    private final B second;

    public DataState(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataState)) {
            return false;
        }
        DataState<?, ?> state = (DataState<?, ?>) other;
        return Intrinsics.areEqual(first, state.first) && Intrinsics.areEqual(second, state.second);
    }

    @Override
    public int hashCode() {
        return (first != null ? first.hashCode() : 0) * 31 + (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
