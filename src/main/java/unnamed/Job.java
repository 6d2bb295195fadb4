/*
 * Declares a job as a coroutine context element, found in a context under the single JobKey
 * instance. JobDefaults holds static helpers that take the job explicitly. Four of them forward
 * the context operations fold, get, minusKey and plus to CoroutineContext.Element.ElementHelpers.
 * The cancel and invokeOnCompletion helpers first fill in default arguments chosen by a bit mask,
 * then call the interface method on the job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineExceptionHandler;

public interface Job extends CoroutineContext.Element {

    /**
     * KEY and JobKey.INSTANCE are the same object, so a lookup through either finds the same job.
     */
    Job.JobKey KEY = JobKey.INSTANCE;

    boolean start();

    void cancel(CancellationException cause);

    boolean isActive();

    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler);

    ChildHandle attachChild(ChildJob child);

    final class JobDefaults {
        public static <R> R fold(Job $this, R initial, BinaryFunction<? super R, ? super Element, ? extends R> operation) {
            return CoroutineContext.Element.ElementHelpers.foldElement($this, initial, operation);
        }

        public static <E extends Element> E get(Job $this, CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.ElementHelpers.getElement($this, key);
        }

        public static CoroutineContext minusKey(Job $this, CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.ElementHelpers.minusKeyElement($this, key);
        }

        public static CoroutineContext plus(Job $this, CoroutineContext context) {
            return CoroutineContext.Element.ElementHelpers.plusContext($this, context);
        }

        // Calls cancel with a null cause when bit 0 of the mask is set
        public static void cancel(Job $this, CancellationException cause, int mask, Object marker) {
            // A non-null marker is rejected before the mask is read, so no defaults are applied in
            // that case.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            }
            // For example, a mask of 1 discards any cause the caller passed and cancels with null.
            if ((mask & 1) != 0) {
                cause = (CancellationException) null;
            }

            $this.cancel(cause);
        }

        // Calls invokeOnCompletion, using false and true for the flags whose mask bits are set
        public static DisposableHandle invokeOnCompletion(Job $this, boolean onCancelling, boolean invokeImmediately, Function1 handler, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invokeOnCompletion");
            }
            // Bit 0 forces onCancelling to false and bit 1 forces invokeImmediately to true. A
            // mask of 3 gives (false, true), and a mask of 2 keeps the caller's onCancelling.
            if ((mask & 1) != 0) {
                onCancelling = false;
            }

            if ((mask & 2) != 0) {
                invokeImmediately = true;
            }

            return $this.invokeOnCompletion(onCancelling, invokeImmediately, (Function1<? super Throwable, Unit>) handler);
        }
    }

    final class JobKey implements CoroutineContext.Key<Job> {
        public static final Job.JobKey INSTANCE;

        static {
            // The instance is built once, during class initialization, before INSTANCE can be
            // read.
            JobKey instance = new JobKey();
            INSTANCE = instance;
            // Makes sure CoroutineExceptionHandler is initialized together with this key
            CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        }
    }
}
