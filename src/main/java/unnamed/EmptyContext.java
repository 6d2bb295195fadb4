/*
 * Acts as the neutral context: it holds no elements, so get always returns null, fold returns the
 * initial value without calling the operation, plus returns the other context unchanged, and
 * minusKey returns this. INSTANCE is the shared instance, and hashCode is fixed at 0.
 */
package unnamed;

import java.io.Serializable;

/**
 * An empty coroutine context.
 */
public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public <E extends Element> E get(Key<E> key) {
        Intrinsics.f(key, "key");
        return null;
    }

    @Override
    public <R> R fold(R initial, BinaryFunction<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.f(operation, "operation");
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.f(context, "context");
        return context;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        Intrinsics.f(key, "key");
        return this;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
