/*
 * Pairs a result value with a callback that takes a Throwable; toString shows only the result,
 * never the callback.
 */
package unnamed;

/**
 * Holds a result together with its cancellation handler.
 */
public final class CompletedWithCancellation {
    public Object result;
    public Function1<Throwable, Unit> onCancellation;

    @Override
    public String toString() {
        return "CompletedWithCancellation[" + result + "]";
    }
}
