/*
 * Forwards results, progress, completion and failure to subclass hooks under the object's lock,
 * but only until a terminal event. A single completed flag gates all four entry points. Any
 * exception thrown by a hook is caught and passed to onUnhandledException, which logs it. The
 * static helpers treat status values as bit flags.
 */
package unnamed;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public abstract class ResultObserverBase<T> implements ResultObserver<T> {

    public boolean completed = false;

    @Override
    public synchronized void newResult(@Nullable T content, int status) {
        if (completed) return;
        // Bit 0 marks a final result: status 3 completes the observer so later calls are dropped,
        // while status 2 does not.
        completed = isFinalStatus(status);

        try {
            onNewResult(content, status);
        } catch (Exception e) {
            onUnhandledException(e);
        }
    }

    @Override
    public synchronized void complete() {
        if (completed) return;
        completed = true;

        try {
            onComplete();
        } catch (Exception e) {
            onUnhandledException(e);
        }
    }

    @Override
    public synchronized void fail(Throwable t) {
        if (completed) return;
        completed = true;

        try {
            onFailure(t);
        } catch (Exception e) {
            onUnhandledException(e);
        }
    }

    @Override
    public synchronized void progress(float progress) {
        // Progress never sets completed, so it may arrive any number of times before the terminal
        // call.
        if (completed) return;

        try {
            onProgress(progress);
        } catch (Exception e) {
            onUnhandledException(e);
        }
    }

    public void onUnhandledException(Exception error) {
        LogHelper.logError(this.getClass(), "unhandled exception", error);
    }

    public abstract void onNewResult(@Nullable T content, int status);

    public abstract void onFailure(Throwable t);

    public abstract void onProgress(float value);

    public abstract void onComplete();

    public static int booleanToInt(boolean b) {
        return b ? 1 : 0;
    }

    public static boolean hasFlag(int options, int flag) {
        return (options & flag) != 0;
    }

    public static boolean hasAllFlags(int options, int flags) {
        // True only if every bit of flags is set: options 6 with flags 2 gives true, but with
        // flags 3 it gives false.
        return (options & flags) == flags;
    }

    public static boolean isFinalStatus(int status) {
        return (status & 1) == 1;
    }

    public static boolean isNotFinalStatus(int status) {
        return !isFinalStatus(status);
    }

    public static int clearFlags(int statusFlags, int flagsToClear) {
        // For example, statusFlags 7 with flagsToClear 2 gives 5.
        return statusFlags & ~flagsToClear;
    }

}
