/*
 * Gives subclasses that own a thread two helpers. scheduleResume hands a timed continuation to
 * a53.g, and throws AssertionError when y43.a() is true and this instance is a53.g itself.
 * unparkThread wakes the thread that getThread returns.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public abstract class EventLoopBase extends j53 {

    public abstract Thread getThread();

    public final void scheduleResume(long timeNanos, k53.a continuation) {
        if (y43.a() && this == a53.g) {
            throw new AssertionError();
        }
        a53.g.T(timeNanos, continuation);
    }

    public final void unparkThread() {
        final Thread thread = this.getThread();
        // Nothing is woken when the caller is already the owning thread; otherwise q63.a() handles
        // the wake when it is non-null, else LockSupport.unpark does.
        if (Thread.currentThread() != thread) {
            p63 timeSource = q63.a();
            if (timeSource != null) {
                timeSource.b(thread);
            } else {
                LockSupport.unpark(thread);
            }

        }

    }
}
