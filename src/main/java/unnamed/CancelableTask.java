/*
 * Runs a computation at most once. An atomic state decides which of cancel and run takes effect:
 * whichever first moves it away from not-running wins, and the other does nothing. A normal
 * compute leads to onSuccess and then onFinished. An exception from compute leads to onError only,
 * and a cancel before start leads to onCancelled only.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CancelableTask<T> implements Runnable {

    // The task runs only once, and only if it was not cancelled before starting.
    public final AtomicInteger state = new AtomicInteger(STATE_NOT_RUNNING);
    private static final int STATE_NOT_RUNNING = 0;
    private static final int STATE_RUNNING = 1;
    private static final int STATE_CANCELLED = 2;
    private static final int STATE_SUCCESS_CONTRACT = 3;
    private static final int STATE_ERROR_CONTRACT = 4;

    public abstract T compute() throws Exception;

    public abstract void onSuccess(T result);

    public abstract void onCancelled();

    public abstract void onError(Exception e);

    public abstract void onFinished(T result);

    public void cancel() {
        if (state.compareAndSet(STATE_NOT_RUNNING, STATE_CANCELLED)) {
            onCancelled();
        }
    }

    @Override
    public final void run() {
        if (!state.compareAndSet(STATE_NOT_RUNNING, STATE_RUNNING)) {
            return;
        }

        final T result;
        try {
            result = compute();
        } catch (final Exception e) {
            state.set(STATE_ERROR_CONTRACT);
            onError(e);
            return;
        }

        state.set(STATE_SUCCESS_CONTRACT);
        try {
            onSuccess(result);
        } finally {
            onFinished(result);
        }

    }
}
