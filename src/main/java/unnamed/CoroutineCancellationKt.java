/*
 * Static entry points that hand a context and a cancellation cause straight on to JobCancellation,
 * adding no logic of their own.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Helpers for cancelling a context with an optional cancellation cause.
 */
public final class CoroutineCancellationKt {
    public static final void cancelWithException(CancellableContext context, CancellationException cause) {
        JobCancellation.cancel(context, cause);
    }

    /**
     * Passes the mask and marker unchanged to the defaulting variant.
     */
    public static void cancelWithException$default(CancellableContext context, CancellationException cause, int mask, Object marker) {
        JobCancellation.cancel$default(context, cause, mask, marker);
    }
}
